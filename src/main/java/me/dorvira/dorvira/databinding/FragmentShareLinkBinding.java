/*
 * Gives typed access to the share-link layout. Each public final field holds one view found in
 * that layout. The two bindable variables, a click handler and a user, are read back through
 * getters, while their setters are left to a subclass that updates the views. Callers get an
 * instance from the inflate overloads, which build the tree from R.layout.fragment_share_link, or
 * from bind on a tree that already exists. The default-component overloads only delegate to the
 * ones taking an explicit component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.objects.UserObject;

/**
 * The suppression covers the non-deprecated overloads below, which call the deprecated
 * component-taking overloads.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentShareLinkBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included bottom sheet layout rather than a plain view, so that
     * sheet's own views and bindings are reached through this field.
     */
    @NonNull
    public final BottomSheetExportFinishedBinding bottom;

    @NonNull
    public final FrameLayout frameArtwork;

    @NonNull
    public final RoundedImageView imgArtwork;

    @NonNull
    public final ImageView imgAudioM4a;

    @NonNull
    public final ImageView imgAudioWav;

    @NonNull
    public final ImageView imgAudiomack;

    @NonNull
    public final ImageView imgCopyLink;

    @NonNull
    public final ImageView imgGold;

    @NonNull
    public final ImageView imgGoldM4a;

    @NonNull
    public final ImageView imgInsta;

    @NonNull
    public final ImageView imgMessanger;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgText;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ImageView imgYoutube;

    @NonNull
    public final LinearLayout lnrArtist;

    @NonNull
    public final TextView tvAudioM4a;

    @NonNull
    public final TextView tvAudioWav;

    @NonNull
    public final TextView tvAudiomack;

    @NonNull
    public final TextView tvCongrats;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvInsta;

    @NonNull
    public final TextView tvMessanger;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvPublished;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTwitter;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvYoutube;

    /**
     * Current click handler; the subclass setter stores it here and getHandler returns it with no
     * other state involved.
     */
    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * Current user, possibly null; written by the subclass setter and returned unchanged by
     * getUser.
     */
    @Bindable
    protected UserObject mUser;

    /**
     * Receives views already located by the subclass and stores each in its matching final field;
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected FragmentShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomSheetExportFinishedBinding bottom, FrameLayout frameArtwork,
        RoundedImageView imgArtwork, ImageView imgAudioM4a, ImageView imgAudioWav,
        ImageView imgAudiomack, ImageView imgCopyLink, ImageView imgGold, ImageView imgGoldM4a,
        ImageView imgInsta, ImageView imgMessanger, ImageView imgMore, ImageView imgText,
        ImageView imgTwitter, ImageView imgVideo, ImageView imgYoutube, LinearLayout lnrArtist,
        TextView tvAudioM4a, TextView tvAudioWav, TextView tvAudiomack, TextView tvCongrats,
        TextView tvContinue, TextView tvCopyLink, TextView tvDownload, TextView tvInsta,
        TextView tvMessanger, TextView tvMore, TextView tvPublished, TextView tvShare,
        TextView tvText, TextView tvTwitter, TextView tvUsername, TextView tvVideo,
        TextView tvYoutube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.frameArtwork = frameArtwork;
        this.imgArtwork = imgArtwork;
        this.imgAudioM4a = imgAudioM4a;
        this.imgAudioWav = imgAudioWav;
        this.imgAudiomack = imgAudiomack;
        this.imgCopyLink = imgCopyLink;
        this.imgGold = imgGold;
        this.imgGoldM4a = imgGoldM4a;
        this.imgInsta = imgInsta;
        this.imgMessanger = imgMessanger;
        this.imgMore = imgMore;
        this.imgText = imgText;
        this.imgTwitter = imgTwitter;
        this.imgVideo = imgVideo;
        this.imgYoutube = imgYoutube;
        this.lnrArtist = lnrArtist;
        this.tvAudioM4a = tvAudioM4a;
        this.tvAudioWav = tvAudioWav;
        this.tvAudiomack = tvAudiomack;
        this.tvCongrats = tvCongrats;
        this.tvContinue = tvContinue;
        this.tvCopyLink = tvCopyLink;
        this.tvDownload = tvDownload;
        this.tvInsta = tvInsta;
        this.tvMessanger = tvMessanger;
        this.tvMore = tvMore;
        this.tvPublished = tvPublished;
        this.tvShare = tvShare;
        this.tvText = tvText;
        this.tvTwitter = tvTwitter;
        this.tvUsername = tvUsername;
        this.tvVideo = tvVideo;
        this.tvYoutube = tvYoutube;
    }

    /**
     * getHandler returns mHandler, so an implementation must store the value there for the getter
     * to see it.
     */
    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * As with the handler, getUser returns mUser, so an implementation must store the user there.
     */
    public abstract void setUser(@Nullable UserObject user);

    @Nullable
    public UserObject getUser() {
        return mUser;
    }

    /**
     * Uses the default component from DataBindingUtil; when root is non-null and attachToRoot is
     * true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_share_link and returns the binding for its root, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentShareLinkBinding>inflateInternal(inflater, R.layout.fragment_share_link, root, attachToRoot, component);
    }

    /**
     * Builds a tree with no parent container, so it starts detached.
     */
    @NonNull
    public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag give a standalone tree that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentShareLinkBinding>inflateInternal(inflater, R.layout.fragment_share_link, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentShareLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.fragment_share_link, whose id is
        // passed so the matching binding is chosen.
        return (FragmentShareLinkBinding)bind(component, view, R.layout.fragment_share_link);
    }
}
