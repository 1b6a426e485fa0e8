/*
 * ButterKnife binding for RcTopBeatsFragment. The constructor looks up its list and progress bar
 * by id and writes them into the fragment, and unbind clears them.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class RcTopBeatsFragment_ViewBinding implements Unbinder {
  private RcTopBeatsFragment target;

  public RcTopBeatsFragment_ViewBinding(RcTopBeatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.rlLeaderboardlist = Utils.findRequiredViewAsType(source, R.id.rl_leaderboardlist, "field 'rlLeaderboardlist'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RcTopBeatsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeaderboardlist = null;
    target.progressBar = null;
  }
}
