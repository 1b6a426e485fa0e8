/*
 * Wires FeedFollowingFragment to its layout. Three views (the find-friends button, the contacts
 * row and the Facebook row) are each both stored in a field and given a click handler that calls a
 * fragment method. Eight more views are only looked up and stored. Any view that is missing or of
 * the wrong type makes the lookup throw. unbind nulls all eleven fields and detaches the three
 * click listeners, and it can run only once.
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

public class FeedFollowingFragment_ViewBinding implements Unbinder {
  private FeedFollowingFragment target;

  /**
   * Kept apart from the fragment fields because unbind nulls those fields first and still needs
   * these views to remove the listeners.
   */
  private View btnFindfriendsView;

  private View rlContactsView;

  private View rlFbView;

  public FeedFollowingFragment_ViewBinding(final FeedFollowingFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View, then cast for the field; the same instance also
    // gets the click handler, so both roles share one lookup.
    view = Utils.findRequiredView(source, R.id.btn_findfriends, "field 'btn_findfriends' and method 'btn_findfriends'");
    target.btn_findfriends = Utils.castView(view, R.id.btn_findfriends, "field 'btn_findfriends'", Button.class);
    btnFindfriendsView = view;
    // The debouncing listener collapses rapid repeat taps into a single btn_findfriends call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_findfriends();
      }
    });
    // Same pattern for the contacts row: one lookup serves the field and the click handler, which
    // calls setRl_contactsClick.
    view = Utils.findRequiredView(source, R.id.rl_contacts, "field 'rl_contacts' and method 'setRl_contactsClick'");
    target.rl_contacts = Utils.castView(view, R.id.rl_contacts, "field 'rl_contacts'", RelativeLayout.class);
    rlContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRl_contactsClick();
      }
    });
    // Same pattern for the Facebook row, whose taps call facebookFriendsSyncClick.
    view = Utils.findRequiredView(source, R.id.rl_fb, "field 'rl_fb' and method 'facebookFriendsSyncClick'");
    target.rl_fb = Utils.castView(view, R.id.rl_fb, "field 'rl_fb'", RelativeLayout.class);
    rlFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookFriendsSyncClick();
      }
    });
    // The remaining views have no click handlers, so they are looked up already cast to their
    // types.
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvPeopleFollowList = Utils.findRequiredViewAsType(source, R.id.rv_people_follow_list, "field 'rvPeopleFollowList'", RecyclerView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.btnDiscoverTopRappers = Utils.findRequiredViewAsType(source, R.id.btn_discover_topRappers, "field 'btnDiscoverTopRappers'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btn_scroll_to_top, "field 'btnScrollToTop'", Button.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedFollowingFragment target = this.target;
    // Clearing the target before anything else is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_findfriends = null;
    target.rl_contacts = null;
    target.rl_fb = null;
    target.feedListview = null;
    target.feedSwipeRefreshLayout = null;
    target.rvPeopleFollowList = null;
    target.emptyTV = null;
    target.btnDiscoverTopRappers = null;
    target.empty = null;
    target.btnScrollToTop = null;
    target.feedFrameLayout = null;

    // Listeners are removed from the saved views rather than from the fragment fields, which are
    // already null at this point.
    btnFindfriendsView.setOnClickListener(null);
    btnFindfriendsView = null;
    rlContactsView.setOnClickListener(null);
    rlContactsView = null;
    rlFbView.setOnClickListener(null);
    rlFbView = null;
  }
}
