/*
 * Binds the contest_header layout, rooted at a RelativeLayout, to typed references for three
 * TextViews, a plain View, a circular user image, a username label and two nested RelativeLayouts.
 * Instances come only from inflate, which inflates and then binds, or from bind on an existing
 * tree. bind resolves the eight ids one after another and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. Otherwise every field is non-null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ContestHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEntries;

  @NonNull
  public final TextView btnWinnerRap;

  /**
   * Typed as plain View, so any widget class with this id is accepted, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View idView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. If img_user is a view of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlFinalentries;

  @NonNull
  public final RelativeLayout rlWinnerrapDetail;

  @NonNull
  public final TextView tvHeader;

  private ContestHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEntries,
      @NonNull TextView btnWinnerRap, @NonNull View idView, @NonNull CircleImageView imgUser,
      @NonNull TextView rapviewUsername, @NonNull RelativeLayout rlFinalentries,
      @NonNull RelativeLayout rlWinnerrapDetail, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnEntries = btnEntries;
    this.btnWinnerRap = btnWinnerRap;
    this.idView = idView;
    this.imgUser = imgUser;
    this.rapviewUsername = rapviewUsername;
    this.rlFinalentries = rlFinalentries;
    this.rlWinnerrapDetail = rlWinnerrapDetail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_header, parent, false);
    // parent is only used when attachToParent is true, so passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the lines after this block, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.btn_entries;
      TextView btnEntries = ViewBindings.findChildViewById(rootView, id);
      if (btnEntries == null) {
        break missingId;
      }

      id = R.id.btn_winner_rap;
      TextView btnWinnerRap = ViewBindings.findChildViewById(rootView, id);
      if (btnWinnerRap == null) {
        break missingId;
      }

      id = R.id.id_view;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_finalentries;
      RelativeLayout rlFinalentries = ViewBindings.findChildViewById(rootView, id);
      if (rlFinalentries == null) {
        break missingId;
      }

      id = R.id.rl_winnerrap_detail;
      RelativeLayout rlWinnerrapDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlWinnerrapDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All eight lookups have passed. rootView must be a RelativeLayout or this cast throws.
      return new ContestHeaderBinding((RelativeLayout) rootView, btnEntries, btnWinnerRap, idView,
          imgUser, rapviewUsername, rlFinalentries, rlWinnerrapDetail, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
