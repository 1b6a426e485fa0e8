/*
 * Holds typed references to the views of the rap_cell_feed layout, which has fewer views than the
 * rap_cell layout: a card image, a playback toggle, a loader, a name and username, and like and
 * play counts. inflate inflates the layout and passes the result to bind. bind looks up all twelve
 * child ids in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Unlike RapCellBinding, it has no public field for the root,
 * which is reached only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class RapCellFeedBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, returned by getRoot and set from the view passed to bind.
   */
  private final ConstraintLayout rootView;

  public final CardView cardImg;

  /**
   * Uses the same ids as RapCellBinding for img_playback, iv_rap_beat_img, rap_loader and
   * rl_centerplay_btn, so both layouts expose these views under matching field names and types.
   */
  public final PlaybackToggleButton imgPlayback;

  public final ImageView ivRapBeatImg;

  public final LinearLayout lnrCount;

  public final LinearLayout lnrUsername;

  public final ProgressBar rapLoader;

  public final TextView rapviewLikesCountRv;

  public final ImageView rapviewMoreButton;

  public final TextView rapviewName;

  /**
   * The one counter this binding has and RapCellBinding does not; the layout must declare it as a
   * TextView.
   */
  public final TextView rapviewPlaysCountRv;

  public final TextView rapviewUsername;

  public final RelativeLayout rlCenterplayBtn;

  private RapCellFeedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull PlaybackToggleButton imgPlayback, @NonNull ImageView ivRapBeatImg,
      @NonNull LinearLayout lnrCount, @NonNull LinearLayout lnrUsername,
      @NonNull ProgressBar rapLoader, @NonNull TextView rapviewLikesCountRv,
      @NonNull ImageView rapviewMoreButton, @NonNull TextView rapviewName,
      @NonNull TextView rapviewPlaysCountRv, @NonNull TextView rapviewUsername,
      @NonNull RelativeLayout rlCenterplayBtn) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgPlayback = imgPlayback;
    this.ivRapBeatImg = ivRapBeatImg;
    this.lnrCount = lnrCount;
    this.lnrUsername = lnrUsername;
    this.rapLoader = rapLoader;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewMoreButton = rapviewMoreButton;
    this.rapviewName = rapviewName;
    this.rapviewPlaysCountRv = rapviewPlaysCountRv;
    this.rapviewUsername = rapviewUsername;
    this.rlCenterplayBtn = rlCenterplayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RapCellFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RapCellFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attachment is always false here and is done by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rap_cell_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RapCellFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw with id holding the failed lookup; for example,
    // if card_img and img_playback are found but iv_rap_beat_img is not, the exception names
    // iv_rap_beat_img.
    missingId: {
      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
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

      // Reached only when all twelve lookups returned non-null; the cast here is the only check of
      // the root's type.
      return new RapCellFeedBinding((ConstraintLayout) rootView, cardImg, imgPlayback, ivRapBeatImg,
          lnrCount, lnrUsername, rapLoader, rapviewLikesCountRv, rapviewMoreButton, rapviewName,
          rapviewPlaysCountRv, rapviewUsername, rlCenterplayBtn);
    }
    // Reports only the first missing id in lookup order, by its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
