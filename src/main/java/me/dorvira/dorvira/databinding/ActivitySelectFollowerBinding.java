/*
 * Gives typed access to the follower-picker layout, made of a close button, title, search bar,
 * list and empty-state area. inflate builds R.layout.activity_select_follower and passes the tree
 * to bind, which resolves nine children by id in a fixed order. Either every view is found and one
 * immutable binding is returned, or the first missing id aborts with its resource name. No state
 * is shared between calls; each bind builds a fresh object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ActivitySelectFollowerBinding implements ViewBinding {
    /**
     * Root typed as CoordinatorLayout and exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView mFollowingText;

    @NonNull
    public final RelativeLayout mainContentArea;

    @NonNull
    public final RelativeLayout mainTopBar;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvFollower;

    @NonNull
    public final SearchView svFollower;

    @NonNull
    public final TextView tvTitle;

    private ActivitySelectFollowerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton ibClose, @NonNull TextView mFollowingText,
            @NonNull RelativeLayout mainContentArea, @NonNull RelativeLayout mainTopBar,
            @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlSearch,
            @NonNull RecyclerView rvFollower, @NonNull SearchView svFollower,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.mFollowingText = mFollowingText;
        this.mainContentArea = mainContentArea;
        this.mainTopBar = mainTopBar;
        this.rlEmpty = rlEmpty;
        this.rlSearch = rlSearch;
        this.rvFollower = rvFollower;
        this.svFollower = svFollower;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attach and no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectFollowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so parent only supplies layout params;
        // the explicit addView below then attaches it. A null parent with attachToParent true
        // fails there.
        View root = inflater.inflate(R.layout.activity_select_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectFollowerBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        // Lookups run in the order written and stop at the first miss. Example: if both rl_empty
        // and tv_title are absent, the error names rl_empty and the later views are never fetched.
        missingId: {
            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            // This id resource is camelCase, unlike the snake_case ids around it, so the lookup
            // must use R.id.mFollowingText exactly.
            id = R.id.mFollowingText;
            TextView mFollowingText = ViewBindings.findChildViewById(rootView, id);
            if (mFollowingText == null) {
                break missingId;
            }

            id = R.id.main_content_area;
            RelativeLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
            if (mainContentArea == null) {
                break missingId;
            }

            id = R.id.main_top_bar;
            RelativeLayout mainTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mainTopBar == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rv_follower;
            // findChildViewById is generic, so a view with this id that is not a RecyclerView
            // fails with ClassCastException at this assignment rather than returning null.
            RecyclerView rvFollower = ViewBindings.findChildViewById(rootView, id);
            if (rvFollower == null) {
                break missingId;
            }

            id = R.id.sv_follower;
            // Typed as the androidx.appcompat SearchView, so a platform android.widget.SearchView
            // under this id would also fail the cast.
            SearchView svFollower = ViewBindings.findChildViewById(rootView, id);
            if (svFollower == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a CoordinatorLayout root; any other root throws ClassCastException.
            return new ActivitySelectFollowerBinding((CoordinatorLayout) rootView, ibClose,
                    mFollowingText, mainContentArea, mainTopBar, rlEmpty, rlSearch, rvFollower,
                    svFollower, tvTitle);
        }
        // The resource name gives a readable id in the message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
