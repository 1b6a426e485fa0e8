/*
 * Binds the beats_chart_row layout to typed references for its root RelativeLayout and nine child
 * views. Both inflate overloads delegate to bind. bind looks up each id under the root and either
 * builds the holder or throws, naming the first missing view. Once built, the references never
 * change.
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

public final class BeatsChartRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar beatLoader;

  @NonNull
  public final TextView beatsPickArtist;

  /**
   * Typed as the app's RoundedImageView, so bind requires the view at beats_pick_image to be that
   * class or the lookup's assignment fails.
   */
  @NonNull
  public final RoundedImageView beatsPickImage;

  @NonNull
  public final TextView beatsPickTitle;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView cvMaincontent;

  @NonNull
  public final RelativeLayout layoutForPickABeatItem;

  @NonNull
  public final TextView pickName;

  @NonNull
  public final RelativeLayout rlImag;

  /**
   * Reachable only from bind, so each argument has already passed a null check.
   */
  private BeatsChartRowBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar beatLoader,
      @NonNull TextView beatsPickArtist, @NonNull RoundedImageView beatsPickImage,
      @NonNull TextView beatsPickTitle, @NonNull TextView count, @NonNull CardView cvMaincontent,
      @NonNull RelativeLayout layoutForPickABeatItem, @NonNull TextView pickName,
      @NonNull RelativeLayout rlImag) {
    this.rootView = rootView;
    this.beatLoader = beatLoader;
    this.beatsPickArtist = beatsPickArtist;
    this.beatsPickImage = beatsPickImage;
    this.beatsPickTitle = beatsPickTitle;
    this.count = count;
    this.cvMaincontent = cvMaincontent;
    this.layoutForPickABeatItem = layoutForPickABeatItem;
    this.pickName = pickName;
    this.rlImag = rlImag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeatsChartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unapplied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeatsChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so the inflater returns
    // the layout root itself, and attaching happens below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.beats_chart_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeatsChartRowBinding bind(@NonNull View rootView) {
    // Records the id being checked so the throw after the block can report it.
    int id;
    // Lookups run in the order below and stop at the first null. If cv_maincontent were absent,
    // the first five lookups pass, the sixth breaks out with id equal to R.id.cv_maincontent, and
    // the exception names that resource.
    missingId: {
      id = R.id.beat_loader;
      ProgressBar beatLoader = ViewBindings.findChildViewById(rootView, id);
      if (beatLoader == null) {
        break missingId;
      }

      id = R.id.beats_pick_artist;
      TextView beatsPickArtist = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickArtist == null) {
        break missingId;
      }

      id = R.id.beats_pick_image;
      RoundedImageView beatsPickImage = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickImage == null) {
        break missingId;
      }

      id = R.id.beats_pick_title;
      TextView beatsPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickTitle == null) {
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
      RelativeLayout layoutForPickABeatItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutForPickABeatItem == null) {
        break missingId;
      }

      id = R.id.pick_name;
      TextView pickName = ViewBindings.findChildViewById(rootView, id);
      if (pickName == null) {
        break missingId;
      }

      id = R.id.rl_imag;
      RelativeLayout rlImag = ViewBindings.findChildViewById(rootView, id);
      if (rlImag == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all nine lookups succeed; a root
      // of another type throws ClassCastException here.
      return new BeatsChartRowBinding((RelativeLayout) rootView, beatLoader, beatsPickArtist,
          beatsPickImage, beatsPickTitle, count, cvMaincontent, layoutForPickABeatItem, pickName,
          rlImag);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
