/*
 * Fills the fragment's RecyclerView and ProgressBar fields from the inflated view, failing when
 * either id is missing or has the wrong type; unbind clears them, and the fragment calls it in
 * onDestroyView.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.leaderboard;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  public LeaderBoardFragment_ViewBinding(LeaderBoardFragment target, View source) {
    this.target = target;

    target.rlLeaderboardlist = Utils.findRequiredViewAsType(source, R.id.rl_leaderboardlist, "field 'rlLeaderboardlist'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeaderboardlist = null;
    target.progressBar = null;
  }
}
