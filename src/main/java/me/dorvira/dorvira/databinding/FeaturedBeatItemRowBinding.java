/*
 * Inflates the featured beat row layout and resolves its child views into final fields once, so
 * callers reach each child by field instead of repeated id lookups. Both inflate overloads end in
 * bind, which checks each required id in a fixed order. It either builds the binding or throws an
 * exception naming the first id it could not find. getRoot returns the outer RelativeLayout, which
 * is the view a list or container should add or display.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class FeaturedBeatItemRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is fixed to RelativeLayout by the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beatName;

  @NonNull
  public final TextView beatProducer;

  @NonNull
  public final PlaybackToggleButton beatsPlayback;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Button idRecord;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  @NonNull
  public final RelativeLayout rlMaincontent;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FeaturedBeatItemRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView beatName,
      @NonNull TextView beatProducer, @NonNull PlaybackToggleButton beatsPlayback,
      @NonNull RelativeLayout content, @NonNull Button idRecord,
      @NonNull ImageView ivUserVerified, @NonNull RelativeLayout llProfile,
      @NonNull ProgressBar rapLoader, @NonNull CircleImageView rapviewCustomCircle,
      @NonNull RelativeLayout rlMaincontent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.beatName = beatName;
    this.beatProducer = beatProducer;
    this.beatsPlayback = beatsPlayback;
    this.content = content;
    this.idRecord = idRecord;
    this.ivUserVerified = ivUserVerified;
    this.llProfile = llProfile;
    this.rapLoader = rapLoader;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rlMaincontent = rlMaincontent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedBeatItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedBeatItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching stays false here
    // and is done by hand below, so bind always receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.featured_beat_item_row, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedBeatItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. Any missing view breaks out with id still
    // holding the id just tried, so the lookup order decides which name is reported when several
    // are absent.
    missingId: {
      id = R.id.beatName;
      // ViewBindings.findChildViewById searches through the root's children, so the root's own id
      // is never matched here.
      TextView beatName = ViewBindings.findChildViewById(rootView, id);
      if (beatName == null) {
        break missingId;
      }

      id = R.id.beat_producer;
      TextView beatProducer = ViewBindings.findChildViewById(rootView, id);
      if (beatProducer == null) {
        break missingId;
      }

      id = R.id.beats_playback;
      PlaybackToggleButton beatsPlayback = ViewBindings.findChildViewById(rootView, id);
      if (beatsPlayback == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_record;
      Button idRecord = ViewBindings.findChildViewById(rootView, id);
      if (idRecord == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.rapview_custom_circle;
      CircleImageView rapviewCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
        break missingId;
      }

      id = R.id.rl_maincontent;
      RelativeLayout rlMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (rlMaincontent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails with ClassCastException instead of the missing-view message.
      return new FeaturedBeatItemRowBinding((RelativeLayout) rootView, beatName, beatProducer,
          beatsPlayback, content, idRecord, ivUserVerified, llProfile, rapLoader,
          rapviewCustomCircle, rlMaincontent, tvCount);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // tv_count, for example, is reported by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
