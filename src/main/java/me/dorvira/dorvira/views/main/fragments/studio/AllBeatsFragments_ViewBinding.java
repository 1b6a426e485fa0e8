/*
 * Binds the five view fields of AllBeatsFragments from the inflated view by id, and clears them on
 * unbind. findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout
 * must contain all five ids.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class AllBeatsFragments_ViewBinding implements Unbinder {
  private AllBeatsFragments target;

  /**
   * Assigns the fields directly, so they must not be private in AllBeatsFragments.
   */
  public AllBeatsFragments_ViewBinding(AllBeatsFragments target, View source) {
    this.target = target;

    target.pbLoadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pbLoadingbeats'", ProgressBar.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedRecyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBeatsFragments target = this.target;
    // Unbinding works once; the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadingbeats = null;
    target.feedRecyclerView = null;
    target.tvEmpty = null;
    target.empty = null;
    target.feedSwipeRefreshLayout = null;
  }
}
