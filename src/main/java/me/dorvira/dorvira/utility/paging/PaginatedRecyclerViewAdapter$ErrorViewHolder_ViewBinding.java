/*
 * Connects an ErrorViewHolder to its item view by filling its retry button, title and body fields
 * with the views found by resource id. unbind releases those references. The adapter's view holder
 * constructor triggers the binding, so the fields are set before that constructor uses the retry
 * button.
 */
package me.dorvira.dorvira.utility.paging;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public final class PaginatedRecyclerViewAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private PaginatedRecyclerViewAdapter.ErrorViewHolder target;

  public PaginatedRecyclerViewAdapter$ErrorViewHolder_ViewBinding(
      PaginatedRecyclerViewAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a Button, naming the field
    // in the message.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    PaginatedRecyclerViewAdapter.ErrorViewHolder target = this.target;
    // A second unbind throws; target is cleared before the fields so the guard holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.tvTitle = null;
    target.tvBody = null;
  }
}
