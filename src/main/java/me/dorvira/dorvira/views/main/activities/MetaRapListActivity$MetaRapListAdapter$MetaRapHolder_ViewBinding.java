/*
 * Connects the four views of one pending-song row to MetaRapHolder's fields by id. Unbinding nulls
 * them and may be done only once.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class MetaRapListActivity$MetaRapListAdapter$MetaRapHolder_ViewBinding implements Unbinder {
  private MetaRapListActivity.MetaRapListAdapter.MetaRapHolder target;

  /**
   * source is the inflated row view; ids are resolved inside it, not in the activity window.
   */
  public MetaRapListActivity$MetaRapListAdapter$MetaRapHolder_ViewBinding(MetaRapListActivity.MetaRapListAdapter.MetaRapHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks one of these ids or a view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.pbUploading = Utils.findRequiredViewAsType(source, R.id.pbUploading, "field 'pbUploading'", ProgressBar.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MetaRapListActivity.MetaRapListAdapter.MetaRapHolder target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.status = null;
    target.pbUploading = null;
    target.btnRetry = null;
  }
}
