/*
 * Connects three views of a GlobalSearchRapsFragment layout to its fields and clears them again.
 * The constructor looks each view up by id under source and casts it; unbind nulls the same fields
 * and may run only once per binding.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class GlobalSearchRapsFragment_ViewBinding implements Unbinder {
  private GlobalSearchRapsFragment target;

  public GlobalSearchRapsFragment_ViewBinding(GlobalSearchRapsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.mSearchProgress = Utils.findRequiredViewAsType(source, R.id.progress_search, "field 'mSearchProgress'", ProgressBar.class);
    target.tvNoFound = Utils.findRequiredViewAsType(source, R.id.tv_no_found, "field 'tvNoFound'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchRapsFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.mSearchProgress = null;
    target.tvNoFound = null;
  }
}
