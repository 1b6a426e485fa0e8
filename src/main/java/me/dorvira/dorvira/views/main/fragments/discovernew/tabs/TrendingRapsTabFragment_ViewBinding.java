/*
 * Binds four views from the fragment's inflated layout into its fields in the constructor and
 * nulls them in unbind, which may be called once. Each id must be present in the layout with the
 * stated view class. The id progressBar2 maps to the field progressBar.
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

public class TrendingRapsTabFragment_ViewBinding implements Unbinder {
  private TrendingRapsTabFragment target;

  public TrendingRapsTabFragment_ViewBinding(TrendingRapsTabFragment target, View source) {
    this.target = target;

    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    // Required lookup that throws IllegalStateException with the quoted field name if progressBar2
    // is absent or not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrendingRapsTabFragment target = this.target;
    // Target is cleared before the fields are nulled, so a second unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
