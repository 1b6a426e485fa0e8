/*
 * Wires FeedFeaturedFragment to its layout. It looks up six views by id, casts each to its
 * declared type and stores it in the fragment, and it routes taps on the discover button to
 * navigateToDiscover. unbind reverses all of this once; a second call throws IllegalStateException
 * because the target has already been cleared.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FeedFeaturedFragment_ViewBinding implements Unbinder {
  private FeedFeaturedFragment target;

  /**
   * Kept separately from the fragment's fields because the discover button is only a click target,
   * and unbind still needs it to remove the listener.
   */
  private View btnDiscoverTopRappersView;

  public FeedFeaturedFragment_ViewBinding(final FeedFeaturedFragment target, View source) {
    this.target = target;

    View view;
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", RelativeLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btn_scroll_to_top, "field 'btnScrollToTop'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_discover_topRappers, "method 'navigateToDiscover'");
    btnDiscoverTopRappersView = view;
    // A debouncing listener collapses rapid repeat taps into a single navigateToDiscover call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDiscover();
      }
    });
  }

  @Override
  public void unbind() {
    FeedFeaturedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedListview = null;
    target.feedSwipeRefreshLayout = null;
    target.emptyTV = null;
    target.feedFrameLayout = null;
    target.empty = null;
    target.btnScrollToTop = null;

    // Removing the listener breaks the link from the view back to the fragment, in case the view
    // outlives the binding.
    btnDiscoverTopRappersView.setOnClickListener(null);
    btnDiscoverTopRappersView = null;
  }
}
