/*
 * Attaches four views of the fragment's layout to its fields and detaches them in unbind, the
 * single teardown paired with the constructor. All lookups are required, so the layout must hold
 * each id. The field progressBar takes the view with id progressBar2, a naming gap to keep in mind
 * when renaming.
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

public class SubmissionsTabFragment_ViewBinding implements Unbinder {
  private SubmissionsTabFragment target;

  public SubmissionsTabFragment_ViewBinding(SubmissionsTabFragment target, View source) {
    this.target = target;

    target.rvTrendingTabsList = Utils.findRequiredViewAsType(source, R.id.rv_trending_tabs_list, "field 'rvTrendingTabsList'", RecyclerView.class);
    // A missing view or one that is not a ProgressBar makes this throw IllegalStateException
    // naming 'progressBar', so layout errors appear when the binding is created.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubmissionsTabFragment target = this.target;
    // After the first unbind target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrendingTabsList = null;
    target.progressBar = null;
    target.emptyTV = null;
    target.empty = null;
  }
}
