/*
 * Wraps the item_blocked_user layout, whose root is a ConstraintLayout, in a ViewBinding that
 * holds the root and five named views. The inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind finds each child by id and builds the object. A
 * missing child ends in a NullPointerException instead of a partly filled binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civParticipanttImage;

  @NonNull
  public final ImageView ivUserVerified;

  /**
   * This is the same object as the root, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvUnblock;

  private ItemBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civParticipanttImage, @NonNull ImageView ivUserVerified,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvParticipantName,
      @NonNull TextView tvUnblock) {
    this.rootView = rootView;
    this.civParticipanttImage = civParticipanttImage;
    this.ivUserVerified = ivUserVerified;
    this.llParent = llParent;
    this.tvParticipantName = tvParticipantName;
    this.tvUnblock = tvUnblock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The view is then added by hand, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the return, with id still set
    // to the id being looked for. For example, a missing tv_participant_name leaves id at
    // R.id.tv_participant_name, and the message names it.
    missingId: {
      id = R.id.civ_participantt_image;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order.
      CircleImageView civParticipanttImage = ViewBindings.findChildViewById(rootView, id);
      if (civParticipanttImage == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      return new ItemBlockedUserBinding((ConstraintLayout) rootView, civParticipanttImage,
          ivUserVerified, llParent, tvParticipantName, tvUnblock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
