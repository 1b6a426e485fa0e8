/*
 * Binds the video_view layout, whose ConstraintLayout root holds seven required children: three
 * images, two text labels, a LinearLayout and a RelativeLayout. Either inflate overload inflates
 * the resource and passes its root to bind. bind resolves the children in declaration order and
 * fails on the first one it cannot find; otherwise it builds the binding through the private
 * constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView rapTitle;

  /**
   * A TextView despite its name; the field holds a view reference, not an ID value.
   */
  @NonNull
  public final TextView rapperId;

  @NonNull
  public final ImageView rapperImg;

  @NonNull
  public final RelativeLayout relativeArtwork;

  private VideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView artwork,
      @NonNull LinearLayout card1, @NonNull ImageView imageView3, @NonNull TextView rapTitle,
      @NonNull TextView rapperId, @NonNull ImageView rapperImg,
      @NonNull RelativeLayout relativeArtwork) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.card1 = card1;
    this.imageView3 = imageView3;
    this.rapTitle = rapTitle;
    this.rapperId = rapperId;
    this.rapperImg = rapperImg;
    this.relativeArtwork = relativeArtwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, and its layout_*
    // attributes get no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by returning the finished binding or by a break that leaves id on
    // the first of the seven lookups that found nothing.
    missingId: {
      id = R.id.artwork;
      ImageView artwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rap_title;
      TextView rapTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapTitle == null) {
        break missingId;
      }

      id = R.id.rapper_id;
      TextView rapperId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rapperId == null) {
        break missingId;
      }

      id = R.id.rapper_img;
      ImageView rapperImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rapperImg == null) {
        break missingId;
      }

      id = R.id.relative_artwork;
      RelativeLayout relativeArtwork = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeArtwork == null) {
        break missingId;
      }

      return new VideoViewBinding((ConstraintLayout) rootView, artwork, card1, imageView3, rapTitle,
          rapperId, rapperImg, relativeArtwork);
    }
    // Example: if artwork, card1 and imageView3 resolve but rap_title does not, id is
    // R.id.rap_title and the exception reports that resource's name. It is thrown as
    // NullPointerException, the same type as a plain null dereference, so a handler cannot tell
    // the two apart by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
