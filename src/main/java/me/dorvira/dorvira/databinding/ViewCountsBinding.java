/*
 * Binds a counts panel: a ConstraintLayout with a circular artwork image, like, comment and share
 * button containers, a like icon and four count labels. inflate builds the tree and hands its root
 * to bind. bind resolves the ten children strictly in order and builds the binding only if all are
 * present. Callers change the panel by writing to these view references directly, and the binding
 * keeps no copies of their values.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

@SuppressWarnings("ALL")
public final class ViewCountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView beatArt;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvPlays;

  @NonNull
  public final TextView tvShare;

  private ViewCountsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView beatArt,
      @NonNull LinearLayout commentButton, @NonNull LinearLayout likeButton,
      @NonNull LinearLayout likeContainer, @NonNull ImageView likeView,
      @NonNull LinearLayout shareButton, @NonNull TextView tvComment, @NonNull TextView tvLikes,
      @NonNull TextView tvPlays, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.beatArt = beatArt;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.likeContainer = likeContainer;
    this.likeView = likeView;
    this.shareButton = shareButton;
    this.tvComment = tvComment;
    this.tvLikes = tvLikes;
    this.tvPlays = tvPlays;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the panel unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent and leaves the
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.view_counts, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beat_art;
      CircleImageView beatArt = ViewBindings.findChildViewById(rootView, id);
      if (beatArt == null) {
        break missingId;
      }

      id = R.id.comment_button;
      LinearLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      // likeButton and likeContainer are separate ids and both are required; a layout that folds
      // them into one view fails at one of these two lookups.
      id = R.id.like_button;
      LinearLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_view;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The four count labels are checked last, so a layout that lacks any button container never
      // reaches them.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_plays;
      TextView tvPlays = ViewBindings.findChildViewById(rootView, id);
      if (tvPlays == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all ten lookups have succeeded.
      return new ViewCountsBinding((ConstraintLayout) rootView, beatArt, commentButton, likeButton,
          likeContainer, likeView, shareButton, tvComment, tvLikes, tvPlays, tvShare);
    }
    // For example, with beat_art present but comment_button absent, id holds R.id.comment_button
    // and the eight later lookups are skipped. The message then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
