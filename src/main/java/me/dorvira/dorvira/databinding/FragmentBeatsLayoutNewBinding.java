/*
 * Wraps the inflated fragment_beats_layout_new layout, whose root is a RelativeLayout, exposing
 * six child views found by ID and the root under a second name. inflate builds the tree and passes
 * its root to bind. bind checks each required ID in order and either constructs the binding or
 * throws, naming the first missing ID. All fields are final and are set only by the private
 * constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

/**
 * A view binding implementation which can be used with
 * Jetpack ViewBinding.
 */
@SuppressWarnings("unused")
public final class FragmentBeatsLayoutNewBinding implements ViewBinding {
    /**
     * The root view of this binding, which is typically the view returned
     * by {@link ViewBinding#getRoot()}.
     */
    private final RelativeLayout rootView;

    public final Button btnSubmitBeats;

    public final RelativeLayout empty;

    /**
     * bind sets this to the root view itself, so it is the same object getRoot() returns.
     */
    public final RelativeLayout feedFrameLayout;

    /**
     * A view with ID {@code feed_listview}, represented by a field of type {@code RecyclerView}.
     */
    public final RecyclerView feedListview;

    /**
     * A view with ID {@code pb_loadingbeats}, represented by a field of type {@code ProgressBar}.
     */
    public final ProgressBar pbLoadingbeats;

    public final TextView tvEmpty;

    public final TextView tvEmptyDetail;

    /**
     * The constructor is private, so only bind creates instances, and only after all six lookups
     * returned non-null views.
     */
    private FragmentBeatsLayoutNewBinding(@NonNull RelativeLayout rootView,
                                          @NonNull Button btnSubmitBeats, @NonNull RelativeLayout empty,
                                          @NonNull RelativeLayout feedFrameLayout,
                                          @NonNull RecyclerView feedListview,
                                          @NonNull ProgressBar pbLoadingbeats, @NonNull TextView tvEmpty,
                                          @NonNull TextView tvEmptyDetail) {
        this.rootView = rootView;
        this.btnSubmitBeats = btnSubmitBeats;
        this.empty = empty;
        this.feedFrameLayout = feedFrameLayout;
        this.feedListview = feedListview;
        this.pbLoadingbeats = pbLoadingbeats;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDetail = tvEmptyDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeatsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the XML root's layout params are ignored and the tree
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeatsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's own root, which bind requires.
        // The parent, if given, still shapes that root's layout params.
        View root = inflater.inflate(R.layout.fragment_beats_layout_new, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeatsLayoutNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any break leaves this block with id set to the resource ID that failed, and control goes
        // straight to the throw below.
        missingId: {
            id = R.id.btn_submit_beats;
            Button btnSubmitBeats = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitBeats == null) {
                break missingId;
            }

            id = R.id.empty;
            RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // The root is taken by cast, not lookup. A root of another type throws
            // ClassCastException here.
            RelativeLayout feedFrameLayout = (RelativeLayout) rootView;

            id = R.id.feed_listview;
            RecyclerView feedListview = ViewBindings.findChildViewById(rootView, id);
            if (feedListview == null) {
                break missingId;
            }

            id = R.id.pb_loadingbeats;
            ProgressBar pbLoadingbeats = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingbeats == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_detail;
            TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDetail == null) {
                break missingId;
            }

            // rootView is passed twice: once as the binding root and once as feedFrameLayout.
            return new FragmentBeatsLayoutNewBinding((RelativeLayout) rootView, btnSubmitBeats, empty,
                    feedFrameLayout, feedListview, pbLoadingbeats, tvEmpty, tvEmptyDetail);
        }
        // The integer ID is resolved to a package:type/entry name. For example, if tv_empty_detail
        // were missing, the message would end in id/tv_empty_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
