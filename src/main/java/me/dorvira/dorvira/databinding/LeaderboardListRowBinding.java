/*
 * Binds the leaderboard row layout, whose root is a RelativeLayout, to typed references for its
 * fourteen child views. Both inflate overloads inflate the layout and then hand the root to bind;
 * code that already holds an inflated row can call bind directly. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * When every lookup succeeds, it builds one instance whose fields never change afterwards.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public final class LeaderboardListRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the RelativeLayout type without
   * a separate public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the PlaybackToggleButton type, so a view of another class under beats_playback
   * fails with a ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final PlaybackToggleButton beatsPlayback;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final ProgressBar rapLoader;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlMaincontent;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPlayBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final ToggleButton userviewFollowButton;

  @NonNull
  public final TextView userviewRank;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LeaderboardListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull PlaybackToggleButton beatsPlayback, @NonNull RelativeLayout content,
      @NonNull ImageView ivUserVerified, @NonNull RelativeLayout llProfile,
      @NonNull ProgressBar rapLoader, @NonNull CircleImageView rapviewCustomCircle,
      @NonNull TextView rapviewUsername, @NonNull RelativeLayout rlMaincontent,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPlayBtn, @NonNull TextView tvCount,
      @NonNull TextView tvRatings, @NonNull ToggleButton userviewFollowButton,
      @NonNull TextView userviewRank) {
    this.rootView = rootView;
    this.beatsPlayback = beatsPlayback;
    this.content = content;
    this.ivUserVerified = ivUserVerified;
    this.llProfile = llProfile;
    this.rapLoader = rapLoader;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rapviewUsername = rapviewUsername;
    this.rlMaincontent = rlMaincontent;
    this.rlName = rlName;
    this.rlPlayBtn = rlPlayBtn;
    this.tvCount = tvCount;
    this.tvRatings = tvRatings;
    this.userviewFollowButton = userviewFollowButton;
    this.userviewRank = userviewRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets LayoutParams built from
    // the parent, while adding it stays under this method's control.
    View root = inflater.inflate(R.layout.leaderboard_list_row, parent, false);
    // Attaching happens before bind, so if a child is missing the root is already inside the
    // parent when the exception is thrown. A null parent with attachToParent true fails on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this labeled block with id still holding the failed lookup's id. The block
    // ends in a return, so execution reaches the code after it only through a break.
    missingId: {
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

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_maincontent;
      RelativeLayout rlMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (rlMaincontent == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_play_btn;
      RelativeLayout rlPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.userview_follow_button;
      ToggleButton userviewFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userviewFollowButton == null) {
        break missingId;
      }

      id = R.id.userview_rank;
      TextView userviewRank = ViewBindings.findChildViewById(rootView, id);
      if (userviewRank == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order rather than the lookup order, which
      // here happen to match.
      return new LeaderboardListRowBinding((RelativeLayout) rootView, beatsPlayback, content,
          ivUserVerified, llProfile, rapLoader, rapviewCustomCircle, rapviewUsername, rlMaincontent,
          rlName, rlPlayBtn, tvCount, tvRatings, userviewFollowButton, userviewRank);
    }
    // getResourceName gives the full resource name of the form package:id/entry. For example, a
    // missing tv_count yields a message ending in id/tv_count rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown to mark a view that the binding requires but the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
