/*
 * Holds a view-binding object for the layout_beats_detail2 screen. bind looks up fifteen child
 * views by id in a fixed order and stops at the first that is missing. The root itself is exposed
 * twice: as rootView through getRoot and as the public field myProfileViewRoot. inflate always
 * leaves attachment to its own code and then delegates to bind, so both entry points share the
 * same checks.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class LayoutBeatsDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beatsPickImage;

  /**
   * Typed as PlaybackToggleButton, so the view with id beats_playback must be declared as that
   * class in the layout.
   */
  @NonNull
  public final PlaybackToggleButton beatsPlayback;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBeats;

  @NonNull
  public final ImageView ivMarkbeat;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same object as rootView, reached under a second name.
   */
  @NonNull
  public final ConstraintLayout myProfileViewRoot;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final TextView rapviewLikesCountRv;

  @NonNull
  public final ImageView rapviewShareButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBeatTitle;

  @NonNull
  public final TextView tvBeatsDesc;

  /**
   * Only stores the views it is given; bind guarantees none is null.
   */
  private LayoutBeatsDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beatsPickImage, @NonNull PlaybackToggleButton beatsPlayback,
      @NonNull TextView btnRecord, @NonNull CardView cardView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBeats, @NonNull ImageView ivMarkbeat, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout myProfileViewRoot, @NonNull ProgressBar rapLoader,
      @NonNull TextView rapviewLikesCountRv, @NonNull ImageView rapviewShareButton,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvBeatTitle,
      @NonNull TextView tvBeatsDesc) {
    this.rootView = rootView;
    this.beatsPickImage = beatsPickImage;
    this.beatsPlayback = beatsPlayback;
    this.btnRecord = btnRecord;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.imgBeats = imgBeats;
    this.ivMarkbeat = ivMarkbeat;
    this.ivShare = ivShare;
    this.myProfileViewRoot = myProfileViewRoot;
    this.rapLoader = rapLoader;
    this.rapviewLikesCountRv = rapviewLikesCountRv;
    this.rapviewShareButton = rapviewShareButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBeatTitle = tvBeatTitle;
    this.tvBeatsDesc = tvBeatsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeatsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeatsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.layout_beats_detail2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeatsDetail2Binding bind(@NonNull View rootView) {
    // Always set before each lookup, so on failure it names the view that was not found.
    int id;
    // Each missing view breaks out to the throw after the block; the return is reached only when
    // all fifteen lookups succeed.
    missingId: {
      id = R.id.beats_pick_image;
      ImageView beatsPickImage = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickImage == null) {
        break missingId;
      }

      id = R.id.beats_playback;
      // The return type is inferred from the variable. A view of another class under this id
      // throws ClassCastException instead of producing null.
      PlaybackToggleButton beatsPlayback = ViewBindings.findChildViewById(rootView, id);
      if (beatsPlayback == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_beats;
      ImageView imgBeats = ViewBindings.findChildViewById(rootView, id);
      if (imgBeats == null) {
        break missingId;
      }

      id = R.id.iv_markbeat;
      ImageView ivMarkbeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkbeat == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root needs no lookup and cannot fail. It is cast directly, and id is left unchanged.
      ConstraintLayout myProfileViewRoot = (ConstraintLayout) rootView;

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

      id = R.id.rapview_share_button;
      ImageView rapviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_beat_title;
      TextView tvBeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_beats_desc;
      TextView tvBeatsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatsDesc == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's root
      // element is of another type.
      return new LayoutBeatsDetail2Binding((ConstraintLayout) rootView, beatsPickImage,
          beatsPlayback, btnRecord, cardView, imgBack, imgBeats, ivMarkbeat, ivShare,
          myProfileViewRoot, rapLoader, rapviewLikesCountRv, rapviewShareButton, toolbar,
          toolbarTitle, tvBeatTitle, tvBeatsDesc);
    }
    // For example, if tv_beats_desc is absent, the first fourteen lookups succeed, id still holds
    // R.id.tv_beats_desc, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
