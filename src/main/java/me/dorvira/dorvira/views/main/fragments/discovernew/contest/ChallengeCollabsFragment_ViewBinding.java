/*
 * Binds four views of a ChallengeCollabsFragment's layout to its fields when constructed, and
 * clears them again in unbind. The constructor looks each view up by id in source and checks its
 * class. unbind can run only once per binding.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeCollabsFragment_ViewBinding implements Unbinder {
  private ChallengeCollabsFragment target;

  public ChallengeCollabsFragment_ViewBinding(ChallengeCollabsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another class.
    // The quoted string names the field in that error.
    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChallengeCollabsFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
