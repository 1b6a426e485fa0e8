/*
 * Binds four layout views into the fragment's fields on construction and nulls them in unbind,
 * which may run only once. The layout must contain every id with the expected class. progressBar2
 * is bound to the differently named field progressBar.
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

public class RecentTabFragment_ViewBinding implements Unbinder {
  private RecentTabFragment target;

  public RecentTabFragment_ViewBinding(RecentTabFragment target, View source) {
    this.target = target;

    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    // Required lookup: a missing id or wrong view class throws IllegalStateException with the
    // quoted field name, surfacing layout mismatches at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentTabFragment target = this.target;
    // With target nulled before the fields, a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
