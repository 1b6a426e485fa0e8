/*
 * Binds the fragment_player layout: a ConstraintLayout root holding three ImageViews, three
 * TextViews and three ImageButtons. inflate builds the tree and calls bind, which fetches the nine
 * views in a fixed order. bind throws a NullPointerException naming the first id it cannot find;
 * otherwise the private constructor stores each view in a final field. The binding sets no
 * listeners or content, so that work is left to the code holding it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHot;

  /**
   * Typed as ImageButton, as are skipNext and skipPrev; the binding attaches no click behaviour to
   * any of them.
   */
  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ImageButton skipNext;

  @NonNull
  public final ImageButton skipPrev;

  /**
   * Bound from the id R.id.title, which other layouts may also declare; the lookup is confined to
   * this tree, so only its own view matches.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after all nine views have been found.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumArt, @NonNull TextView artist, @NonNull TextView extraInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivHot, @NonNull ImageButton playPause,
      @NonNull ImageButton skipNext, @NonNull ImageButton skipPrev, @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.artist = artist;
    this.extraInfo = extraInfo;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.playPause = playPause;
    this.skipNext = skipNext;
    this.skipPrev = skipPrev;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is this layout's own root, not parent. Attaching
    // happens through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labelled block for the throw, with id holding the failing id.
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

      id = R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.play_pause;
      // A view with the play_pause id that is not an ImageButton makes this assignment throw
      // ClassCastException, not the NullPointerException below.
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.skip_next;
      ImageButton skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      id = R.id.skip_prev;
      ImageButton skipPrev = ViewBindings.findChildViewById(rootView, id);
      if (skipPrev == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, albumArt, artist, extraInfo,
          ivClose, ivHot, playPause, skipNext, skipPrev, title);
    }
    // Example: if skip_prev is missing, album_art through skip_next pass, id stays at
    // R.id.skip_prev, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
