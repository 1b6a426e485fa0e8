/*
 * Ties seven views of the home feed layout to HomeFeedBeatsFragment fields: a RecyclerView inside
 * a SwipeRefreshLayout, an empty-state container with text and a button, a scroll-to-top button
 * and the outer layout. The constructor resolves every id under source, and unbind sets every one
 * of those fields back to null so the fragment keeps no views after its layout is gone.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class HomeFeedBeatsFragment_ViewBinding implements Unbinder {
  private HomeFeedBeatsFragment target;

  public HomeFeedBeatsFragment_ViewBinding(HomeFeedBeatsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming feedListview if the id is missing or the view is not a
    // RecyclerView.
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.btnDiscoverTopRappers = Utils.findRequiredViewAsType(source, R.id.btn_discover_topRappers, "field 'btnDiscoverTopRappers'", Button.class);
    // empty and feedFrameLayout are both cast as RelativeLayout, so changing either layout's root
    // type requires changing this cast too.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btn_scroll_to_top, "field 'btnScrollToTop'", Button.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFeedBeatsFragment target = this.target;
    // Clearing this.target before the fields means any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedListview = null;
    target.feedSwipeRefreshLayout = null;
    target.emptyTV = null;
    target.btnDiscoverTopRappers = null;
    target.empty = null;
    target.btnScrollToTop = null;
    target.feedFrameLayout = null;
  }
}
