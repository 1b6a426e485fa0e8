/*
 * View binding for group_rap_multi_user_view, whose root is a ConstraintLayout holding a required
 * RecyclerView. inflate creates the root, adds it to the parent only on request, and hands it to
 * bind. bind finds the list and builds the binding, or throws if the list is missing.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class GroupRapMultiUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView shareraplistoptions;

  private GroupRapMultiUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull RecyclerView shareraplistoptions) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.shareraplistoptions = shareraplistoptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRapMultiUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRapMultiUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching was requested; the view is added below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_rap_multi_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRapMultiUserViewBinding bind(@NonNull View rootView) {
    // linearLayout2 is the root view itself, not a child, so it needs no lookup and both fields
    // refer to the same object.
    ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.shareraplistoptions;
      RecyclerView shareraplistoptions = ViewBindings.findChildViewById(rootView, id);
      if (shareraplistoptions == null) {
        break missingId;
      }

      return new GroupRapMultiUserViewBinding((ConstraintLayout) rootView, linearLayout2,
          shareraplistoptions);
    }
    // Only the list lookup can fail, so the message always names shareraplistoptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
