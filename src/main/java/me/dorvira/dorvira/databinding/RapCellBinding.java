/*
 * Holds typed references to the views of the rap_cell layout so callers reach each child through a
 * field instead of repeated lookups. A binding comes from inflate, which inflates the layout and
 * passes the new view to bind, or from calling bind directly on a view that already holds that
 * layout. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * build the binding, whose public fields are final and never reassigned afterwards. The root must
 * be a ConstraintLayout, and clRoot is that same root object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

/**
 * Instances can only come from bind, because the constructor is private, so every field holds a
 * view that bind has already checked for null.
 */
public final class RapCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public clRoot field points to this same object.
   */
  private final ConstraintLayout rootView;

  public final TextView allComments;

  public final CircleImageView beatArt;

  public final ProgressBar beatLoader;

  public final ChipGroup chipGroup;

  /**
   * Not found by id: bind fills it by casting the root view itself, so clRoot and getRoot() return
   * the same instance.
   */
  public final ConstraintLayout clRoot;

  public final TextView commentAuthor;

  public final CircleImageView commentAuthorImage;

  public final ConstraintLayout commentHolder;

  public final TextView commentText;

  public final ImageView featureRap;

  /**
   * A nested list inside the cell; this class sets no adapter or layout manager on it, so whoever
   * binds data must supply both.
   */
  public final RecyclerView followLayout;

  public final TextView followStatus;

  public final CircleImageView groupRapUsercircle;

  public final TextView grouprapUsername;

  public final ImageView imageView2;

  /**
   * Declared as the custom PlaybackToggleButton, so the view with id img_playback in the layout
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final PlaybackToggleButton imgPlayback;

  public final ImageView ivRapBeatImg;

  public final ImageView ivUserVerified;

  public final ImageView likeButtonTarget;

  public final ProgressBar rapLoader;

  public final TextView rapviewAnd;

  public final ImageView rapviewCommentsButton;

  public final CircleImageView rapviewCustomCircle;

  public final TextView rapviewLikesCountRv;

  public final ImageView rapviewMoreButton;

  public final TextView rapviewName;

  public final ImageView rapviewShareButton;

  public final TextView rapviewUsername;

  public final TextView rapviewUsername2;

  public final RelativeLayout rlCenterplayBtn;

  public final ConstraintLayout rlImages;

  public final ConstraintLayout rlToplayout;

  public final TextView txtRemixes;

  private RapCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allComments,
      @NonNull CircleImageView beatArt, @NonNull ProgressBar beatLoader,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout clRoot,
      @NonNull TextView commentAuthor, @NonNull CircleImageView commentAuthorImage,
      @NonNull ConstraintLayout commentHolder, @NonNull TextView commentText,
      @NonNull ImageView featureRap, @NonNull RecyclerView followLayout,
      @NonNull TextView followStatus, @NonNull CircleImageView groupRapUsercircle,
      @NonNull TextView grouprapUsername, @NonNull ImageView imageView2,
      @NonNull PlaybackToggleButton imgPlayback, @NonNull ImageView ivRapBeatImg,
      @NonNull ImageView ivUserVerified, @NonNull ImageView likeButtonTarget,
      @NonNull ProgressBar rapLoader, @NonNull TextView rapviewAnd,
      @NonNull ImageView rapviewCommentsButton, @NonNull CircleImageView rapviewCustomCircle,
      @NonNull TextView rapviewLikesCountRv, @NonNull ImageView rapviewMoreButton,
      @NonNull TextView rapviewName, @NonNull ImageView rapviewShareButton,
      @NonNull TextView rapviewUsername, @NonNull TextView rapviewUsername2,
      @NonNull RelativeLayout rlCenterplayBtn, @NonNull ConstraintLayout rlImages,
      @NonNull ConstraintLayout rlToplayout, @NonNull TextView txtRemixes) {
    this.rootView = rootView;
    this.allComments = allComments;
    this.beatArt = beatArt;
    this.beatLoader = beatLoader;
    this.chipGroup = chipGroup;
    this.clRoot = clRoot;
    this.commentAuthor = commentAuthor;
    this.commentAuthorImage = commentAuthorImage;
    this.commentHolder = commentHolder;
    this.commentText = commentText;
    this.featureRap = featureRap;
    this.followLayout = followLayout;
    this.followStatus = followStatus;
    this.groupRapUsercircle = groupRapUsercircle;
    this.grouprapUsername = grouprapUsername;
    this.imageView2 = imageView2;
    this.imgPlayback = imgPlayback;
    this.ivRapBeatImg = ivRapBeatImg;
    this.ivUserVerified = ivUserVerified;
    this.likeButtonTarget = likeButtonTarget;
    this.rapLoader = rapLoader;
    this.rapviewAnd = rapviewAnd;
    this.rapviewCommentsButton = rapviewCommentsButton;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewName = rapviewName;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.rapviewUsername2 = rapviewUsername2;
    this.rlCenterplayBtn = rlCenterplayBtn;
    this.rlImages = rlImages;
    this.rlToplayout = rlToplayout;
    this.txtRemixes = txtRemixes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static RapCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
    // not turned into layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RapCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always false here and done by the explicit addView below instead; a caller passing
    // attachToParent as true must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.rap_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any other view given to bind.
    return bind(root);
  }

  @NonNull
  public static RapCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block early, skips the return at its end and falls through to the
    // throw with id still holding the lookup that failed. For example, if all_comments is found
    // but beat_art is not, id equals R.id.beat_art and the exception names beat_art.
    missingId: {
      id = R.id.all_comments;
      TextView allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      id = R.id.beat_art;
      CircleImageView beatArt = ViewBindings.findChildViewById(rootView, id);
      if (beatArt == null) {
        break missingId;
      }

      id = R.id.beat_loader;
      ProgressBar beatLoader = ViewBindings.findChildViewById(rootView, id);
      if (beatLoader == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before comment_author or any later id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.comment_author;
      TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.comment_author_image;
      CircleImageView commentAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImage == null) {
        break missingId;
      }

      id = R.id.comment_holder;
      // A ConstraintLayout inside the cell, distinct from the root, that contains the comment
      // views looked up next.
      ConstraintLayout commentHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.feature_rap;
      ImageView featureRap = ViewBindings.findChildViewById(rootView, id);
      if (featureRap == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      RecyclerView followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_status;
      TextView followStatus = ViewBindings.findChildViewById(rootView, id);
      if (followStatus == null) {
        break missingId;
      }

      id = R.id.group_rap_usercircle;
      CircleImageView groupRapUsercircle = ViewBindings.findChildViewById(rootView, id);
      if (groupRapUsercircle == null) {
        break missingId;
      }

      id = R.id.grouprap_username;
      TextView grouprapUsername = ViewBindings.findChildViewById(rootView, id);
      if (grouprapUsername == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_playback;
      // The generic lookup result is cast to PlaybackToggleButton on assignment; a view of another
      // class at this id throws ClassCastException rather than the missing-view exception.
      PlaybackToggleButton imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.iv_rap_beat_img;
      ImageView ivRapBeatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRapBeatImg == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.likeButtonTarget;
      ImageView likeButtonTarget = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonTarget == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.rapview_and;
      TextView rapviewAnd = ViewBindings.findChildViewById(rootView, id);
      if (rapviewAnd == null) {
        break missingId;
      }

      id = R.id.rapview_comments_button;
      ImageView rapviewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCommentsButton == null) {
        break missingId;
      }

      id = R.id.rapview_custom_circle;
      CircleImageView rapviewCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
        break missingId;
      }

      id = R.id.rapview_likes_count_rv;
      TextView rapviewLikesCountRv = ViewBindings.findChildViewById(rootView, id);
      if (rapviewLikesCountRv == null) {
        break missingId;
      }

      id = R.id.rapview_more_button;
      ImageView rapviewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewMoreButton == null) {
        break missingId;
      }

      id = R.id.rapview_name;
      TextView rapviewName = ViewBindings.findChildViewById(rootView, id);
      if (rapviewName == null) {
        break missingId;
      }

      id = R.id.rapview_share_button;
      ImageView rapviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rapview_username2;
      TextView rapviewUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername2 == null) {
        break missingId;
      }

      id = R.id.rl_centerplay_btn;
      RelativeLayout rlCenterplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterplayBtn == null) {
        break missingId;
      }

      id = R.id.rl_images;
      // The rl_ prefix on this id and the next does not match the type: both are cast to
      // ConstraintLayout, so the layout must declare them as ConstraintLayout.
      ConstraintLayout rlImages = ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      ConstraintLayout rlToplayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToplayout == null) {
        break missingId;
      }

      id = R.id.txt_remixes;
      TextView txtRemixes = ViewBindings.findChildViewById(rootView, id);
      if (txtRemixes == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root is cast again for the private
      // rootView field, giving the same object already stored as clRoot.
      return new RapCellBinding((ConstraintLayout) rootView, allComments, beatArt, beatLoader,
          chipGroup, clRoot, commentAuthor, commentAuthorImage, commentHolder, commentText,
          featureRap, followLayout, followStatus, groupRapUsercircle, grouprapUsername, imageView2,
          imgPlayback, ivRapBeatImg, ivUserVerified, likeButtonTarget, rapLoader, rapviewAnd,
          rapviewCommentsButton, rapviewCustomCircle, rapviewLikesCountRv, rapviewMoreButton,
          rapviewName, rapviewShareButton, rapviewUsername, rapviewUsername2, rlCenterplayBtn,
          rlImages, rlToplayout, txtRemixes);
    }
    // getResourceName returns the full resource name in the form package:type/entry, so the
    // message shows the missing id by name rather than as a number. When several views are absent,
    // only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
