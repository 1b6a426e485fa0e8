/*
 * Connects the fragment's annotated fields to its layout. The constructor looks up each view by id
 * and casts it to the field's type. unbind nulls the same fields and can be called only once.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class CollectionListFragment_ViewBinding implements Unbinder {
  private CollectionListFragment target;

  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedRecyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.artwork = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'artwork'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'description'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionListFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.tvEmpty = null;
    target.empty = null;
    target.pbLoadingbeats = null;
    target.artwork = null;
    target.description = null;
    target.tv_title = null;
  }
}
