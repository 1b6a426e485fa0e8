/*
 * Wraps the inflated fragment_beats layout, whose root is a RelativeLayout, in an object whose
 * final fields hold eighteen child views found by ID plus a second reference to the root. Both
 * inflate overloads build the view tree and hand its root to bind. bind checks each required ID
 * and constructs the binding only when all are present; otherwise it throws and names the first ID
 * it could not find. Fields are set once in the private constructor and never reassigned, so a
 * binding stays tied to the one tree it was built from.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

/**
 * A view binding implementation which can be used with
 * Jetpack ViewBinding.
 */
@SuppressWarnings("unused")
public final class FragmentBeatsBinding implements ViewBinding {
    /**
     * The root view of this binding, which is typically the view returned
     * by {@link ViewBinding#getRoot()}.
     */
    private final RelativeLayout rootView;

    /**
     * Found under btn_view_all. Like every field filled in bind, it is non-null once construction
     * succeeds, because bind throws rather than passing on a missing view.
     */
    public final TextView btnViewAll;

    /**
     * A view with ID {@code collection}, represented by a field of type {@code RecyclerView}.
     */
    public final RecyclerView collection;

    public final FrameLayout containerBeatDetails;

    public final FrameLayout containerBeats;

    public final CardView controlsContainer;

    public final View divider;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgGoGold;

    /**
     * This is not a looked-up child: bind assigns the root view itself here, so this field and
     * getRoot() return the same object.
     */
    public final RelativeLayout inboxFrameLayout;

    public final LinearLayout lnrBeatPlaylist;

    public final LinearLayout lnrGoGold;

    public final RelativeLayout rlEmpty;

    /**
     * A view with ID {@code tabs}, represented by a field of type {@code TabLayout}.
     */
    public final TabLayout tabs;

    public final TextView toolbarSearch;

    public final TextView tvEmpty;

    public final TextView tvTitle;

    public final TextView txtTitle;

    public final TextView txtUnlockPremium;

    /**
     * bind assigns the lookup result straight to this type, so the view with ID vpPager must be a
     * NoSwipeViewPager or a subclass of it; otherwise the assignment throws ClassCastException
     * instead of the missing-view error.
     */
    public final NoSwipeViewPager vpPager;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every
     * argument has already been checked for null.
     */
    private FragmentBeatsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnViewAll,
                                 @NonNull RecyclerView collection, @NonNull FrameLayout containerBeatDetails,
                                 @NonNull FrameLayout containerBeats, @NonNull CardView controlsContainer,
                                 @NonNull View divider, @NonNull AppCompatImageView imgClose,
                                 @NonNull AppCompatImageView imgGoGold, @NonNull RelativeLayout inboxFrameLayout,
                                 @NonNull LinearLayout lnrBeatPlaylist, @NonNull LinearLayout lnrGoGold,
                                 @NonNull RelativeLayout rlEmpty, @NonNull TabLayout tabs,
                                 @NonNull TextView toolbarSearch, @NonNull TextView tvEmpty,
                                 @NonNull TextView tvTitle, @NonNull TextView txtTitle,
                                 @NonNull TextView txtUnlockPremium, @NonNull NoSwipeViewPager vpPager) {
        this.rootView = rootView;
        this.btnViewAll = btnViewAll;
        this.collection = collection;
        this.containerBeatDetails = containerBeatDetails;
        this.containerBeats = containerBeats;
        this.controlsContainer = controlsContainer;
        this.divider = divider;
        this.imgClose = imgClose;
        this.imgGoGold = imgGoGold;
        this.inboxFrameLayout = inboxFrameLayout;
        this.lnrBeatPlaylist = lnrBeatPlaylist;
        this.lnrGoGold = lnrGoGold;
        this.rlEmpty = rlEmpty;
        this.tabs = tabs;
        this.toolbarSearch = toolbarSearch;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.txtTitle = txtTitle;
        this.txtUnlockPremium = txtUnlockPremium;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is also exposed as
        // inboxFrameLayout.
        return rootView;
    }

    @NonNull
    public static FragmentBeatsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout params of the XML root element, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeatsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // which is what bind needs. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_beats, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeatsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // In this labeled block, each break skips the return and falls through to the throw below,
        // with id still holding the resource ID that was not found.
        missingId: {
            id = R.id.btn_view_all;
            TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
            if (btnViewAll == null) {
                break missingId;
            }

            id = R.id.collection;
            RecyclerView collection = ViewBindings.findChildViewById(rootView, id);
            if (collection == null) {
                break missingId;
            }

            id = R.id.container_beat_details;
            FrameLayout containerBeatDetails = ViewBindings.findChildViewById(rootView, id);
            if (containerBeatDetails == null) {
                break missingId;
            }

            id = R.id.container_beats;
            FrameLayout containerBeats = ViewBindings.findChildViewById(rootView, id);
            if (containerBeats == null) {
                break missingId;
            }

            id = R.id.controls_container;
            CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_go_gold;
            AppCompatImageView imgGoGold = ViewBindings.findChildViewById(rootView, id);
            if (imgGoGold == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup. If the root is not a RelativeLayout, a
            // ClassCastException is thrown here instead of a missing-ID report.
            RelativeLayout inboxFrameLayout = (RelativeLayout) rootView;

            id = R.id.lnr_beat_playlist;
            LinearLayout lnrBeatPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (lnrBeatPlaylist == null) {
                break missingId;
            }

            id = R.id.lnr_go_gold;
            LinearLayout lnrGoGold = ViewBindings.findChildViewById(rootView, id);
            if (lnrGoGold == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar_search;
            TextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearch == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_unlock_premium;
            TextView txtUnlockPremium = ViewBindings.findChildViewById(rootView, id);
            if (txtUnlockPremium == null) {
                break missingId;
            }

            id = R.id.vpPager;
            NoSwipeViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // This line is reached only when all eighteen lookups succeeded. rootView is passed
            // twice, once as the root and once as inboxFrameLayout.
            return new FragmentBeatsBinding((RelativeLayout) rootView, btnViewAll, collection,
                    containerBeatDetails, containerBeats, controlsContainer, divider, imgClose,
                    imgGoGold, inboxFrameLayout, lnrBeatPlaylist, lnrGoGold, rlEmpty, tabs,
                    toolbarSearch, tvEmpty, tvTitle, txtTitle, txtUnlockPremium, vpPager);
        }
        // getResourceName turns the integer ID into a readable package:type/entry name. For
        // example, if tabs were absent, the message would end in id/tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
