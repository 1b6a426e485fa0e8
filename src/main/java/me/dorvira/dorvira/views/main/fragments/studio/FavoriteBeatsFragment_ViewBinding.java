/*
 * Connects a FavoriteBeatsFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up six views by id in the given root and stores each in a fragment field.
 * unbind later sets those fields back to null and releases the fragment, and it may run only once.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FavoriteBeatsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here means the bindings are already cleared.
   */
  private FavoriteBeatsFragment target;

  public FavoriteBeatsFragment_ViewBinding(FavoriteBeatsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedRecyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDetail = Utils.findRequiredViewAsType(source, R.id.tv_empty_detail, "field 'tvEmptyDetail'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pb_loadingbeats = Utils.findRequiredViewAsType(source, R.id.pb_loadingbeats, "field 'pb_loadingbeats'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FavoriteBeatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedRecyclerView = null;
    target.tvEmpty = null;
    target.tvEmptyDetail = null;
    target.empty = null;
    target.feedSwipeRefreshLayout = null;
    target.pb_loadingbeats = null;
  }
}
