/*
 * Gives typed access to the comments screen's layout: inflate builds the tree for
 * R.layout.activity_recycler_comments_layout and hands it to bind. bind finds the card and frame
 * children and wraps them, together with the root, in one immutable object. Callers may also call
 * bind on a tree they inflated themselves, as long as its root is a ConstraintLayout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ActivityRecyclerCommentsLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, typed as ConstraintLayout rather than plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView controlsContainer;

    @NonNull
    public final FrameLayout mainContentArea;

    private ActivityRecyclerCommentsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView controlsContainer, @NonNull FrameLayout mainContentArea) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.mainContentArea = mainContentArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecyclerCommentsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerCommentsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params. The view
        // is added by hand below, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_recycler_comments_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerCommentsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = R.id.controls_container;
            CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = R.id.main_content_area;
            FrameLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
            if (mainContentArea == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root view throws
            // ClassCastException.
            return new ActivityRecyclerCommentsLayoutBinding((ConstraintLayout) rootView,
                    controlsContainer, mainContentArea);
        }
        // Turns the failing id into its resource name, so the message names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
