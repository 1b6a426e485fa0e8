/*
 * Binds the three view fields of GlobalSearchFragment from the inflated layout and clears them
 * again later. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. unbind nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class GlobalSearchFragment_ViewBinding implements Unbinder {
  private GlobalSearchFragment target;

  public GlobalSearchFragment_ViewBinding(GlobalSearchFragment target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mSearchLoading = Utils.findRequiredViewAsType(source, R.id.progress_search, "field 'mSearchLoading'", ProgressBar.class);
    target.tvNoFound = Utils.findRequiredViewAsType(source, R.id.tv_no_found, "field 'tvNoFound'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.mSearchLoading = null;
    target.tvNoFound = null;
  }
}
