/*
 * Holds ready references to every view of the item_comment layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind,
 * which is also the entry point for a view inflated elsewhere. bind resolves each child by id in a
 * fixed order and throws as soon as one is absent. A constructed binding therefore always has all
 * eight view fields filled, and afterwards it only returns the stored views.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clTopLayout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLikesView;

  @NonNull
  public final TextView tvNoLikes;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclingImageView userVerified;

  private ItemCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clTopLayout, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLikesView, @NonNull TextView tvNoLikes, @NonNull TextView userComment,
      @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull RecyclingImageView userVerified) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.ivLike = ivLike;
    this.llLikesView = llLikesView;
    this.tvNoLikes = tvNoLikes;
    this.userComment = userComment;
    this.userImg = userImg;
    this.userName = userName;
    this.userVerified = userVerified;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attachment stays
    // false here and is done by addView below, so bind always receives the item root rather than
    // the parent. attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root view is itself the top CoordinatorLayout, so it is cast instead of looked up; a
      // root of another type fails here with ClassCastException before any child lookup.
      CoordinatorLayout clTopLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_likes_view;
      LinearLayout llLikesView = ViewBindings.findChildViewById(rootView, id);
      if (llLikesView == null) {
        break missingId;
      }

      id = R.id.tv_no_likes;
      TextView tvNoLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLikes == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_verified;
      RecyclingImageView userVerified = ViewBindings.findChildViewById(rootView, id);
      if (userVerified == null) {
        break missingId;
      }

      return new ItemCommentBinding((CoordinatorLayout) rootView, clTopLayout, ivLike, llLikesView,
          tvNoLikes, userComment, userImg, userName, userVerified);
    }
    // Only a break reaches this point, and id still holds the lookup that failed; for example, a
    // missing user_img gives a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
