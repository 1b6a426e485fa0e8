/*
 * Binds the fragment's three view fields to views found by id in the inflated layout and clears
 * them again on unbind.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class GlobalSearchProducersFragment_ViewBinding implements Unbinder {
  private GlobalSearchProducersFragment target;

  public GlobalSearchProducersFragment_ViewBinding(GlobalSearchProducersFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is absent or of another type, so these ids must exist
    // in the fragment's layout.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mSearchLoading = Utils.findRequiredViewAsType(source, R.id.progress_search, "field 'mSearchLoading'", ProgressBar.class);
    target.tvNoFound = Utils.findRequiredViewAsType(source, R.id.tv_no_found, "field 'tvNoFound'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchProducersFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.mSearchLoading = null;
    target.tvNoFound = null;
  }
}
