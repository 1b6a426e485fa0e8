/*
 * Wraps one inflated notification row layout and exposes its ten required child views as typed
 * fields, so callers do not repeat id lookups. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. The first id that finds nothing is turned into its resource name and thrown as a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public final class LayoutRapVoteNotifBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView artistPhoto;

  @NonNull
  public final PlaybackToggleButton imgPlayback;

  @NonNull
  public final RoundedImageView ivNotificon;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llClicklistener;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationWhen;

  /**
   * Typed only as View, so any view carrying player_view satisfies bind; callers must cast before
   * using subtype behaviour.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final TextView tvUsename;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field holds a
   * child found under rootView.
   */
  private LayoutRapVoteNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView artistPhoto, @NonNull PlaybackToggleButton imgPlayback,
      @NonNull RoundedImageView ivNotificon, @NonNull ImageView ivUserVerified,
      @NonNull RelativeLayout llClicklistener, @NonNull TextView notificationTitle,
      @NonNull TextView notificationWhen, @NonNull View playerView, @NonNull ProgressBar rapLoader,
      @NonNull TextView tvUsename) {
    this.rootView = rootView;
    this.artistPhoto = artistPhoto;
    this.imgPlayback = imgPlayback;
    this.ivNotificon = ivNotificon;
    this.ivUserVerified = ivUserVerified;
    this.llClicklistener = llClicklistener;
    this.notificationTitle = notificationTitle;
    this.notificationWhen = notificationWhen;
    this.playerView = playerView;
    this.rapLoader = rapLoader;
    this.tvUsename = tvUsename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRapVoteNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRapVoteNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout root rather than the
    // parent; attaching is then done by hand. With attachToParent true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_rap_vote_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRapVoteNotifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block sends every failed lookup to one shared error path; id always holds the
    // last id tried, which is the missing one.
    missingId: {
      id = R.id.artist_photo;
      // If a view with this id exists but is not a CircleImageView, the implicit cast of the
      // generic result throws ClassCastException rather than reaching the missing-id path.
      CircleImageView artistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (artistPhoto == null) {
        break missingId;
      }

      id = R.id.img_playback;
      PlaybackToggleButton imgPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayback == null) {
        break missingId;
      }

      id = R.id.iv_notificon;
      RoundedImageView ivNotificon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificon == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.ll_clicklistener;
      RelativeLayout llClicklistener = ViewBindings.findChildViewById(rootView, id);
      if (llClicklistener == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_when;
      TextView notificationWhen = ViewBindings.findChildViewById(rootView, id);
      if (notificationWhen == null) {
        break missingId;
      }

      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rap_loader;
      ProgressBar rapLoader = ViewBindings.findChildViewById(rootView, id);
      if (rapLoader == null) {
        break missingId;
      }

      id = R.id.tv_usename;
      TextView tvUsename = ViewBindings.findChildViewById(rootView, id);
      if (tvUsename == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a
      // ConstraintLayout, even if every child was found.
      return new LayoutRapVoteNotifBinding((ConstraintLayout) rootView, artistPhoto, imgPlayback,
          ivNotificon, ivUserVerified, llClicklistener, notificationTitle, notificationWhen,
          playerView, rapLoader, tvUsename);
    }
    // Example: if artist_photo is present but img_playback is absent, id still equals
    // R.id.img_playback here, so the message names that resource in package:id/img_playback form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
