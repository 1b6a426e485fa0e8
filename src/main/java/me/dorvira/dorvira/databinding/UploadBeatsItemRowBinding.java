/*
 * Binds the upload_beats_item_row layout, exposing eight views of one row: a progress bar, a
 * rounded image, a count, a card, two relative layouts and two text views. Inflating passes the
 * root to bind. bind looks up the eight children in a fixed order and builds the holder only when
 * all are found. The first absent one ends the search and is named in a NullPointerException, so a
 * returned binding never holds a null view. getRoot returns the RelativeLayout root.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public final class UploadBeatsItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar beatLoader;

  @NonNull
  public final RoundedImageView beatsPickImage;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView cvMaincontent;

  @NonNull
  public final RelativeLayout layoutForPickABeatItem;

  @NonNull
  public final RelativeLayout rlImag;

  @NonNull
  public final TextView tvBeatsDesc;

  @NonNull
  public final TextView tvUploadBeats;

  /**
   * Private and reached only from bind, which passes non-null views in the same order as the
   * lookups.
   */
  private UploadBeatsItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar beatLoader, @NonNull RoundedImageView beatsPickImage,
      @NonNull TextView count, @NonNull CardView cvMaincontent,
      @NonNull RelativeLayout layoutForPickABeatItem, @NonNull RelativeLayout rlImag,
      @NonNull TextView tvBeatsDesc, @NonNull TextView tvUploadBeats) {
    this.rootView = rootView;
    this.beatLoader = beatLoader;
    this.beatsPickImage = beatsPickImage;
    this.count = count;
    this.cvMaincontent = cvMaincontent;
    this.layoutForPickABeatItem = layoutForPickABeatItem;
    this.rlImag = rlImag;
    this.tvBeatsDesc = tvBeatsDesc;
    this.tvUploadBeats = tvUploadBeats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBeatsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the row stays outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBeatsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the row is added to it only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.upload_beats_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBeatsItemRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Eight checks run in sequence and stop at the first null. For example, if cv_maincontent and
    // tv_upload_beats are both missing, the first three lookups succeed, the fourth breaks, and
    // the message names cv_maincontent.
    missingId: {
      id = R.id.beat_loader;
      ProgressBar beatLoader = ViewBindings.findChildViewById(rootView, id);
      if (beatLoader == null) {
        break missingId;
      }

      id = R.id.beats_pick_image;
      // The view under this id must be a RoundedImageView; another image type fails here with a
      // ClassCastException.
      RoundedImageView beatsPickImage = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickImage == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_maincontent;
      CardView cvMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (cvMaincontent == null) {
        break missingId;
      }

      id = R.id.layout_for_pick_a_beat_item;
      // Both RelativeLayout fields are children found by id, unlike the root, which is held
      // separately in rootView.
      RelativeLayout layoutForPickABeatItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutForPickABeatItem == null) {
        break missingId;
      }

      id = R.id.rl_imag;
      RelativeLayout rlImag = ViewBindings.findChildViewById(rootView, id);
      if (rlImag == null) {
        break missingId;
      }

      id = R.id.tv_beats_desc;
      TextView tvBeatsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatsDesc == null) {
        break missingId;
      }

      id = R.id.tv_upload_beats;
      TextView tvUploadBeats = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBeats == null) {
        break missingId;
      }

      // The arguments follow the lookup order; the cast requires the root to be a RelativeLayout.
      return new UploadBeatsItemRowBinding((RelativeLayout) rootView, beatLoader, beatsPickImage,
          count, cvMaincontent, layoutForPickABeatItem, rlImag, tvBeatsDesc, tvUploadBeats);
    }
    // Reached only after a break, so id names exactly the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
