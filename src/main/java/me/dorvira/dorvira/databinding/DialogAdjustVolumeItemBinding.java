/*
 * Holds the views of one dialog_adjust_volume_item row: a ConstraintLayout root with a beat
 * layout, a processing ProgressBar, a user image and a volume SeekBar. Inflation creates the tree,
 * and bind resolves the four children by id. bind returns a holder only when every one of them is
 * present and otherwise throws with the missing view's name.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class DialogAdjustVolumeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beatLayout;

  @NonNull
  public final ProgressBar processing;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final SeekBar volume;

  private DialogAdjustVolumeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beatLayout, @NonNull ProgressBar processing,
      @NonNull ImageView userImg, @NonNull SeekBar volume) {
    this.rootView = rootView;
    this.beatLayout = beatLayout;
    this.processing = processing;
    this.userImg = userImg;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustVolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustVolumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through addView below.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adjust_volume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustVolumeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beat_layout;
      LinearLayout beatLayout = ViewBindings.findChildViewById(rootView, id);
      if (beatLayout == null) {
        break missingId;
      }

      // A missing processing view ends the search here even if user_img or volume would also be
      // absent, so only this first gap is reported.
      id = R.id.processing;
      ProgressBar processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.volume;
      SeekBar volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws even
      // though all four children were found.
      return new DialogAdjustVolumeItemBinding((ConstraintLayout) rootView, beatLayout, processing,
          userImg, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
