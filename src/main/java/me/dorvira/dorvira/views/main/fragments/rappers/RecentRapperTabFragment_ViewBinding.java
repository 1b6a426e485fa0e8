/*
 * Connects RecentRapperTabFragment's two @BindView fields to views in the inflated layout and
 * clears them again. ButterKnife.bind in onCreateView builds it and returns it as the Unbinder.
 */
package me.dorvira.dorvira.views.main.fragments.rappers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class RecentRapperTabFragment_ViewBinding implements Unbinder {
  private RecentRapperTabFragment target;

  public RecentRapperTabFragment_ViewBinding(RecentRapperTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.rlLeaderboardlist = Utils.findRequiredViewAsType(source, R.id.rl_leaderboardlist, "field 'rlLeaderboardlist'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecentRapperTabFragment target = this.target;
    // A second unbind throws, so each bind must be matched by exactly one unbind in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeaderboardlist = null;
    target.progressBar = null;
  }
}
