/*
 * Holds typed references to the views of the rap_cell_new layout, so callers can reach each child
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind,
 * and a caller with an already inflated root can call bind directly. bind finds all seventeen
 * children by id in a fixed order, stops at the first one that is absent and throws. As a result,
 * an instance only exists once every reference is filled. The root is cast to ConstraintLayout and
 * kept privately for getRoot.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class RapCellNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final AppCompatImageView icoRemix;

  /**
   * Typed as the app's PlaybackToggleButton. If the layout puts a view of another class under
   * img_playback, the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final PlaybackToggleButton imgPlayback;

  @NonNull
  public final ImageView ivRapBeatImg;

  @NonNull
  public final AppCompatImageView likeButtonTarget;

  @NonNull
  public final LinearLayout lnrCount;

  @NonNull
  public final LinearLayout lnrUsername;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final AppCompatImageView rapviewCommentsButton;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final TextView rapviewName;

  @NonNull
  public final TextView rapviewPlaysCountRv;

  @NonNull
  public final AppCompatImageView rapviewShareButton;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlCenterplayBtn;

  @NonNull
  public final TextView txtRemixes;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup has returned a
   * non-null view.
   */
  private RapCellNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull AppCompatImageView icoRemix, @NonNull PlaybackToggleButton imgPlayback,
      @NonNull ImageView ivRapBeatImg, @NonNull AppCompatImageView likeButtonTarget,
      @NonNull LinearLayout lnrCount, @NonNull LinearLayout lnrUsername,
      @NonNull ProgressBar rapLoader, @NonNull AppCompatImageView rapviewCommentsButton,
      @NonNull TextView rapviewLikesCountRv, @NonNull ImageView rapviewMoreButton,
      @NonNull TextView rapviewName, @NonNull TextView rapviewPlaysCountRv,
      @NonNull AppCompatImageView rapviewShareButton, @NonNull TextView rapviewUsername,
      @NonNull RelativeLayout rlCenterplayBtn, @NonNull TextView txtRemixes) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.icoRemix = icoRemix;
    this.imgPlayback = imgPlayback;
    this.ivRapBeatImg = ivRapBeatImg;
    this.likeButtonTarget = likeButtonTarget;
    this.lnrCount = lnrCount;
    this.lnrUsername = lnrUsername;
    this.rapLoader = rapLoader;
    this.rapviewCommentsButton = rapviewCommentsButton;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewName = rapviewName;
    this.rapviewPlaysCountRv = rapviewPlaysCountRv;
    this.rapviewShareButton = rapviewShareButton;
    this.rapviewUsername = rapviewUsername;
    this.rlCenterplayBtn = rlCenterplayBtn;
    this.txtRemixes = txtRemixes;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RapCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to turn the root's layout attributes into
    // layout params; use the three-argument form when the row goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RapCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself and bind
    // never receives the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.rap_cell_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RapCellNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw below, and id still holds
    // the id that was being searched.
    missingId: {
      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.ico_remix;
      AppCompatImageView icoRemix = ViewBindings.findChildViewById(rootView, id);
      if (icoRemix == null) {
        break missingId;
      }

      id = R.id.img_playback;
      PlaybackToggleButton imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.iv_rap_beat_img;
      ImageView ivRapBeatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRapBeatImg == null) {
        break missingId;
      }

      id = R.id.likeButtonTarget;
      AppCompatImageView likeButtonTarget = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonTarget == null) {
        break missingId;
      }

      id = R.id.lnr_count;
      LinearLayout lnrCount = ViewBindings.findChildViewById(rootView, id);
      if (lnrCount == null) {
        break missingId;
      }

      id = R.id.lnr_username;
      LinearLayout lnrUsername = ViewBindings.findChildViewById(rootView, id);
      if (lnrUsername == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.rapview_comments_button;
      AppCompatImageView rapviewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCommentsButton == null) {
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

      id = R.id.rapview_plays_count_rv;
      TextView rapviewPlaysCountRv = ViewBindings.findChildViewById(rootView, id);
      if (rapviewPlaysCountRv == null) {
        break missingId;
      }

      id = R.id.rapview_share_button;
      AppCompatImageView rapviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_centerplay_btn;
      RelativeLayout rlCenterplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterplayBtn == null) {
        break missingId;
      }

      id = R.id.txt_remixes;
      TextView txtRemixes = ViewBindings.findChildViewById(rootView, id);
      if (txtRemixes == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if bind was handed a view
      // that is not a ConstraintLayout.
      return new RapCellNewBinding((ConstraintLayout) rootView, cardImg, icoRemix, imgPlayback,
          ivRapBeatImg, likeButtonTarget, lnrCount, lnrUsername, rapLoader, rapviewCommentsButton,
          rapviewLikesCountRv, rapviewMoreButton, rapviewName, rapviewPlaysCountRv,
          rapviewShareButton, rapviewUsername, rlCenterplayBtn, txtRemixes);
    }
    // For example, if rapview_name is absent, the eleven lookups before it succeed, id is left at
    // R.id.rapview_name, and getResourceName turns it into the package-qualified name used in the
    // message. If both ico_remix and txt_remixes are absent, only ico_remix is reported, because
    // the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
