/*
 * Binds the contest_view_row layout to typed references for two Buttons, a cover image, a nested
 * RelativeLayout and two TextViews, and also exposes the root RelativeLayout under a second name.
 * inflate builds the tree detached, optionally adds it to a parent, then calls bind. bind looks up
 * each id below the root and throws a NullPointerException naming the first one that is missing.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ContestViewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContest;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final RecyclingImageView ivCoverpage;

  @NonNull
  public final RelativeLayout rlHashtagDetail;

  /**
   * Same object as the root returned by getRoot, since bind fills it from the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlItemview;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvContestTimeTracker;

  private ContestViewRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContest,
      @NonNull Button btnDetails, @NonNull RecyclingImageView ivCoverpage,
      @NonNull RelativeLayout rlHashtagDetail, @NonNull RelativeLayout rlItemview,
      @NonNull TextView tvChallengeName, @NonNull TextView tvContestTimeTracker) {
    this.rootView = rootView;
    this.btnContest = btnContest;
    this.btnDetails = btnDetails;
    this.ivCoverpage = ivCoverpage;
    this.rlHashtagDetail = rlHashtagDetail;
    this.rlItemview = rlItemview;
    this.tvChallengeName = tvChallengeName;
    this.tvContestTimeTracker = tvContestTimeTracker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_view_row, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestViewRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_contest;
      Button btnContest = ViewBindings.findChildViewById(rootView, id);
      if (btnContest == null) {
        break missingId;
      }

      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.iv_coverpage;
      // A view with this id whose class is not RecyclingImageView throws ClassCastException here,
      // not a missing-id error.
      RecyclingImageView ivCoverpage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverpage == null) {
        break missingId;
      }

      id = R.id.rl_hashtag_detail;
      RelativeLayout rlHashtagDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHashtagDetail == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById only looks below
      // the root. A root that is not a RelativeLayout throws ClassCastException here, before the
      // last two lookups run.
      RelativeLayout rlItemview = (RelativeLayout) rootView;

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_contest_time_tracker;
      TextView tvContestTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTimeTracker == null) {
        break missingId;
      }

      return new ContestViewRowBinding((RelativeLayout) rootView, btnContest, btnDetails,
          ivCoverpage, rlHashtagDetail, rlItemview, tvChallengeName, tvContestTimeTracker);
    }
    // A missing tv_challenge_name, for example, produces a message ending in
    // :id/tv_challenge_name, because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
