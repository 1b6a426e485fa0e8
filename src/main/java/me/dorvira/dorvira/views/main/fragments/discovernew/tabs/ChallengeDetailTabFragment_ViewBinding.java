/*
 * Assigns ChallengeDetailTabFragment's list, progress bar, empty text and empty container from the
 * inflated root, and clears them on unbind. A missing view makes binding throw, and unbinding
 * twice throws as well.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeDetailTabFragment_ViewBinding implements Unbinder {
  private ChallengeDetailTabFragment target;

  public ChallengeDetailTabFragment_ViewBinding(ChallengeDetailTabFragment target, View source) {
    this.target = target;

    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    // The progressBar field is bound to the view with id progressBar2, so the field name and the
    // layout id differ.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChallengeDetailTabFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call on this binding fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
