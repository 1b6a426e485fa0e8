/*
 * Inflates the beat player layout and exposes its album art, artist, close icon, play/pause toggle
 * and title as final fields. Both inflate overloads create the root and pass it to bind. bind
 * checks the five children in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws an exception naming the id that failed. getRoot returns the
 * ConstraintLayout to place on screen.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentBeatPlayerBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout; bind's cast ensures the layout's top element has that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ToggleButton playPause;

  @NonNull
  public final TextView title;

  private FragmentBeatPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumArt,
      @NonNull TextView artist, @NonNull ImageView ivClose, @NonNull ToggleButton playPause,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.artist = artist;
    this.ivClose = ivClose;
    this.playPause = playPause;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeatPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // to size it by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching stays false here so bind always gets this
    // layout's root, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_beat_player, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeatPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails jumps past this block with id still holding that view's id, so the first
    // missing view in the order album_art, artist, iv_close, play_pause, title is the one
    // reported.
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.play_pause;
      // The generic result is cast to ToggleButton on assignment, so a view with this id but
      // another type fails with ClassCastException rather than the missing-view message.
      ToggleButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentBeatPlayerBinding((ConstraintLayout) rootView, albumArt, artist, ivClose,
          playPause, title);
    }
    // Converts the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
