/*
 * Wraps the top_artist_grid_row layout, giving typed handles to a username, a total count, a
 * follow ToggleButton and a rank text. Callers inflate the row, or bind an existing view, and bind
 * resolves all four children in order. It fails fast with a NullPointerException naming the first
 * one it cannot find. getRoot returns the LinearLayout root.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class TopArtistGridRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final TextView tvTotalraps;

  @NonNull
  public final ToggleButton userviewFollowButton;

  @NonNull
  public final TextView userviewRank;

  /**
   * Private constructor: only bind, having checked every lookup, creates instances, so all four
   * views are non-null.
   */
  private TopArtistGridRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rapviewUsername, @NonNull TextView tvTotalraps,
      @NonNull ToggleButton userviewFollowButton, @NonNull TextView userviewRank) {
    this.rootView = rootView;
    this.rapviewUsername = rapviewUsername;
    this.tvTotalraps = tvTotalraps;
    this.userviewFollowButton = userviewFollowButton;
    this.userviewRank = userviewRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopArtistGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, for callers that place the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopArtistGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it must then be non-null; with false the row
    // is returned unattached.
    View root = inflater.inflate(R.layout.top_artist_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopArtistGridRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The four checks run in order: username, total count, follow button and rank. If the follow
    // button and rank are both missing, id stops at R.id.userview_follow_button and only that is
    // reported.
    missingId: {
      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.tv_totalraps;
      TextView tvTotalraps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalraps == null) {
        break missingId;
      }

      id = R.id.userview_follow_button;
      // The view under this id must be a ToggleButton; any other widget type fails here rather
      // than returning null.
      ToggleButton userviewFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userviewFollowButton == null) {
        break missingId;
      }

      id = R.id.userview_rank;
      TextView userviewRank = ViewBindings.findChildViewById(rootView, id);
      if (userviewRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TopArtistGridRowBinding((LinearLayout) rootView, rapviewUsername, tvTotalraps,
          userviewFollowButton, userviewRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
