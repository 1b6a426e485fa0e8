/*
 * Binds a beat detail screen rooted in a ConstraintLayout that holds two rounded images, three
 * text labels and two cards. inflate creates the tree and passes its root to bind. bind resolves
 * the seven children in declaration order and builds the binding only when every one is found. A
 * missing child stops the lookup chain and becomes a NullPointerException carrying that child's
 * resource name, so a layout that drops an id fails at bind time rather than later at a null
 * dereference.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

@SuppressWarnings("ALL")
public final class StudioBeatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beatProducer;

  @NonNull
  public final CardView goEmpty;

  @NonNull
  public final CardView pickBeatCard;

  @NonNull
  public final RoundedImageView titleImg;

  @NonNull
  public final RoundedImageView titleImg2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  private StudioBeatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beatProducer, @NonNull CardView goEmpty, @NonNull CardView pickBeatCard,
      @NonNull RoundedImageView titleImg, @NonNull RoundedImageView titleImg2,
      @NonNull TextView titleText, @NonNull TextView titleText2) {
    this.rootView = rootView;
    this.beatProducer = beatProducer;
    this.goEmpty = goEmpty;
    this.pickBeatCard = pickBeatCard;
    this.titleImg = titleImg;
    this.titleImg2 = titleImg2;
    this.titleText = titleText;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioBeatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioBeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params and leaves
    // adding it to the explicit addView below.
    View root = inflater.inflate(R.layout.studio_beat_detail, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioBeatDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beat_producer;
      TextView beatProducer = ViewBindings.findChildViewById(rootView, id);
      if (beatProducer == null) {
        break missingId;
      }

      id = R.id.go_empty;
      CardView goEmpty = ViewBindings.findChildViewById(rootView, id);
      if (goEmpty == null) {
        break missingId;
      }

      id = R.id.pick_beat_card;
      CardView pickBeatCard = ViewBindings.findChildViewById(rootView, id);
      if (pickBeatCard == null) {
        break missingId;
      }

      // These ids are camelCase while the others in this method are snake_case; each must match
      // the layout exactly for the lookup to succeed.
      id = R.id.titleImg;
      RoundedImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.titleImg2;
      RoundedImageView titleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      return new StudioBeatDetailBinding((ConstraintLayout) rootView, beatProducer, goEmpty,
          pickBeatCard, titleImg, titleImg2, titleText, titleText2);
    }
    // For example, if go_empty is absent, id holds R.id.go_empty and the five later lookups are
    // skipped. The message then ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
