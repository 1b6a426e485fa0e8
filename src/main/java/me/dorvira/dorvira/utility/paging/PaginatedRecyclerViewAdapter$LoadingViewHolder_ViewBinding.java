/*
 * Connects a LoadingViewHolder to its item view by looking up the progress bar and loading text by
 * resource id and assigning them to its fields. unbind clears them again. Either lookup throws if
 * the layout lacks the id or holds the wrong view type.
 */
package me.dorvira.dorvira.utility.paging;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public final class PaginatedRecyclerViewAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private PaginatedRecyclerViewAdapter.LoadingViewHolder target;

  public PaginatedRecyclerViewAdapter$LoadingViewHolder_ViewBinding(
      PaginatedRecyclerViewAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLoadingText = Utils.findRequiredViewAsType(source, R.id.tvLoadingText, "field 'tvLoadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    PaginatedRecyclerViewAdapter.LoadingViewHolder target = this.target;
    // Rejects a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvLoadingText = null;
  }
}
