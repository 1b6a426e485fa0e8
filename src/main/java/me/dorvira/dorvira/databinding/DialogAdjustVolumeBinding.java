/*
 * Wraps the dialog_adjust_volume layout: a CardView root holding a beat SeekBar with its image and
 * layouts, a RecyclerView container, a dismiss button, a playback layout and a label. The
 * constructor is private, so every instance comes from bind, which both inflate overloads call.
 * bind resolves the eight children by id in declaration order and stops at the first that is
 * missing. The returned holder exposes them as final fields, and getRoot returns the root.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class DialogAdjustVolumeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SeekBar beat;

  @NonNull
  public final ImageView beatImg;

  @NonNull
  public final ConstraintLayout beatLayout;

  @NonNull
  public final LinearLayout beatView;

  /**
   * This class only looks the list up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView container;

  @NonNull
  public final ImageButton dismiss;

  @NonNull
  public final LinearLayout playbackLayout;

  @NonNull
  public final TextView textView8;

  private DialogAdjustVolumeBinding(@NonNull CardView rootView, @NonNull SeekBar beat,
      @NonNull ImageView beatImg, @NonNull ConstraintLayout beatLayout,
      @NonNull LinearLayout beatView, @NonNull RecyclerView container,
      @NonNull ImageButton dismiss, @NonNull LinearLayout playbackLayout,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.beat = beat;
    this.beatImg = beatImg;
    this.beatLayout = beatLayout;
    this.beatView = beatView;
    this.container = container;
    this.dismiss = dismiss;
    this.playbackLayout = playbackLayout;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so placing the returned root is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps inflation the same whether or not the
    // root is attached. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adjust_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if beat and beat_img resolve but beat_layout does not, the block is left with
      // id equal to R.id.beat_layout. The message then names beat_layout, and beat_view and later
      // views are never searched.
      id = R.id.beat;
      SeekBar beat = ViewBindings.findChildViewById(rootView, id);
      if (beat == null) {
        break missingId;
      }

      id = R.id.beat_img;
      ImageView beatImg = ViewBindings.findChildViewById(rootView, id);
      if (beatImg == null) {
        break missingId;
      }

      id = R.id.beat_layout;
      ConstraintLayout beatLayout = ViewBindings.findChildViewById(rootView, id);
      if (beatLayout == null) {
        break missingId;
      }

      id = R.id.beat_view;
      LinearLayout beatView = ViewBindings.findChildViewById(rootView, id);
      if (beatView == null) {
        break missingId;
      }

      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.playback_layout;
      LinearLayout playbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must itself be a CardView or the
      // cast throws.
      return new DialogAdjustVolumeBinding((CardView) rootView, beat, beatImg, beatLayout, beatView,
          container, dismiss, playbackLayout, textView8);
    }
    // Turns the int kept in id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
