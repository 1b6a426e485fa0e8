/*
 * Gives typed access to the settings container layout: a toolbar with back and help icons, a
 * title, and three frame containers. inflate builds R.layout.activity_setting_container and passes
 * the tree to bind. bind resolves seven children by id in a fixed order and returns one immutable
 * binding, or throws naming the first id that is missing. Each call builds a fresh object with no
 * shared state.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ActivitySettingContainerBinding implements ViewBinding {
    /**
     * Root typed as ConstraintLayout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout challengeDetailContainer;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBackbtn;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final FrameLayout mainContentArea;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivitySettingContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout challengeDetailContainer, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivBackbtn, @NonNull ImageView ivHelp,
            @NonNull FrameLayout mainContentArea, @NonNull Toolbar myToolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.challengeDetailContainer = challengeDetailContainer;
        this.frameLayout = frameLayout;
        this.ivBackbtn = ivBackbtn;
        this.ivHelp = ivHelp;
        this.mainContentArea = mainContentArea;
        this.myToolbar = myToolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and the root's XML layout params are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only provides layout params; the addView below
        // performs the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingContainerBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        // Checks run in the order written and stop at the first miss. Example: with iv_help and
        // toolbar_title both absent, the error names iv_help and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.challenge_detail_container;
            // A view under this id that is not a FrameLayout fails with ClassCastException at the
            // assignment, because findChildViewById is generic.
            FrameLayout challengeDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (challengeDetailContainer == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_backbtn;
            ImageView ivBackbtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBackbtn == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.main_content_area;
            FrameLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
            if (mainContentArea == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with
            // this id fails the cast.
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
            return new ActivitySettingContainerBinding((ConstraintLayout) rootView,
                    challengeDetailContainer, frameLayout, ivBackbtn, ivHelp, mainContentArea,
                    myToolbar, toolbarTitle);
        }
        // Converts the failing id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
