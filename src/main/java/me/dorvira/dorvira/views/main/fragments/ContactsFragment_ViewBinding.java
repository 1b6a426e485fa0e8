/*
 * Looks up the five views the contacts screen needs by id in the inflated layout, casts each to
 * its declared type and stores it in the fragment's fields. A view that is missing or of the wrong
 * type makes the lookup throw. unbind clears those fields and can run only once: it drops its
 * target first, so a second call finds null and throws IllegalStateException.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingSearchView = null;
    target.btnCancel = null;
    target.mainTopBarSearch = null;
    target.feedListview = null;
    target.feedSwipeRefreshLayout = null;
  }
}
