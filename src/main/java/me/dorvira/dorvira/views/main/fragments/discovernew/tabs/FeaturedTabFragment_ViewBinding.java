/*
 * Binds four views from the fragment's layout into its fields and nulls them again in unbind, the
 * one-time teardown paired with the constructor. The id progressBar2 feeds the field progressBar,
 * so renaming either side means updating this mapping.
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

public class FeaturedTabFragment_ViewBinding implements Unbinder {
  private FeaturedTabFragment target;

  public FeaturedTabFragment_ViewBinding(FeaturedTabFragment target, View source) {
    this.target = target;

    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    // A missing or wrongly typed view makes this required lookup throw IllegalStateException at
    // bind time, with the quoted field name in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeaturedTabFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
