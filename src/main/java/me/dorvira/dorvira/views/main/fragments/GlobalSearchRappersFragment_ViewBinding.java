/*
 * Connects the fragment's three view fields to the views with those ids in the given layout, and
 * unbind nulls them again. Construction throws if an id is missing or has the wrong type. Unbind
 * works once; a second call throws IllegalStateException.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class GlobalSearchRappersFragment_ViewBinding implements Unbinder {
  private GlobalSearchRappersFragment target;

  public GlobalSearchRappersFragment_ViewBinding(GlobalSearchRappersFragment target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mSearchLoading = Utils.findRequiredViewAsType(source, R.id.progress_search, "field 'mSearchLoading'", ProgressBar.class);
    target.tvNoFound = Utils.findRequiredViewAsType(source, R.id.tv_no_found, "field 'tvNoFound'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchRappersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call hits the check above.
    this.target = null;

    target.recyclerList = null;
    target.mSearchLoading = null;
    target.tvNoFound = null;
  }
}
