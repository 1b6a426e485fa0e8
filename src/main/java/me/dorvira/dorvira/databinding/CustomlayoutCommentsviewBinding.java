/*
 * Binds the customlayout_commentsview layout: nine required child views become typed fields,
 * including a CircleImageView, two ImageViews, a Button and three nested layouts, and the
 * LinearLayout root is returned by getRoot. Both inflate overloads build the tree and defer to
 * bind. bind fetches each child by ID in a fixed order and builds the binding only after all nine
 * are found; otherwise it throws a NullPointerException naming the first ID that failed.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class CustomlayoutCommentsviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentviewComment;

  @NonNull
  public final CircleImageView commentviewImage;

  @NonNull
  public final TextView commentviewRapper;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikesView;

  @NonNull
  public final RelativeLayout rlMaincontent;

  @NonNull
  public final Button undoButton;

  /**
   * Takes the views in the same order bind looks them up, and keeps them as final fields.
   */
  private CustomlayoutCommentsviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentviewComment, @NonNull CircleImageView commentviewImage,
      @NonNull TextView commentviewRapper, @NonNull ImageView ivBlueTick,
      @NonNull ImageView ivLike, @NonNull LinearLayout llComment, @NonNull LinearLayout llLikesView,
      @NonNull RelativeLayout rlMaincontent, @NonNull Button undoButton) {
    this.rootView = rootView;
    this.commentviewComment = commentviewComment;
    this.commentviewImage = commentviewImage;
    this.commentviewRapper = commentviewRapper;
    this.ivBlueTick = ivBlueTick;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLikesView = llLikesView;
    this.rlMaincontent = rlMaincontent;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on each call; no view is created here.
    return rootView;
  }

  @NonNull
  public static CustomlayoutCommentsviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is unattached and its root's
    // XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlayoutCommentsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent serves for layout params and the add
    // happens on the next lines.
    View root = inflater.inflate(R.layout.customlayout_commentsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlayoutCommentsviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if ll_comment is absent, the five earlier lookups succeed, id is set to ll_comment,
    // and the break skips ll_likes_view, rl_maincontent and undo_button.
    missingId: {
      id = R.id.commentview_comment;
      TextView commentviewComment = ViewBindings.findChildViewById(rootView, id);
      if (commentviewComment == null) {
        break missingId;
      }

      id = R.id.commentview_image;
      // CircleImageView comes from the de.hdodenhof library; a view with this ID of another class
      // makes the implied cast fail with ClassCastException.
      CircleImageView commentviewImage = ViewBindings.findChildViewById(rootView, id);
      if (commentviewImage == null) {
        break missingId;
      }

      id = R.id.commentview_rapper;
      TextView commentviewRapper = ViewBindings.findChildViewById(rootView, id);
      if (commentviewRapper == null) {
        break missingId;
      }

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_likes_view;
      LinearLayout llLikesView = ViewBindings.findChildViewById(rootView, id);
      if (llLikesView == null) {
        break missingId;
      }

      id = R.id.rl_maincontent;
      RelativeLayout rlMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (rlMaincontent == null) {
        break missingId;
      }

      id = R.id.undo_button;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type.
      return new CustomlayoutCommentsviewBinding((LinearLayout) rootView, commentviewComment,
          commentviewImage, commentviewRapper, ivBlueTick, ivLike, llComment, llLikesView,
          rlMaincontent, undoButton);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
