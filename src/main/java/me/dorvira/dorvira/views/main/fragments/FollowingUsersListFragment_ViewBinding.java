/*
 * Connects FollowingUsersListFragment's @BindView fields and its cancel-button click to views in
 * an inflated layout, and undoes both. The constructor looks up each view by id and casts it to
 * the field's type, failing if a view is missing or of the wrong type. unbind nulls every field
 * and removes the click listener, and it may run only once.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FollowingUsersListFragment_ViewBinding implements Unbinder {
  private FollowingUsersListFragment target;

  /**
   * The cancel button is kept so unbind can detach its click listener.
   */
  private View view7f0a0110;

  public FollowingUsersListFragment_ViewBinding(final FollowingUsersListFragment target, View source) {
    this.target = target;

    View view;
    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.mFollowingText = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'mFollowingText'", TextView.class);
    target.followingEmptyView = Utils.findRequiredViewAsType(source, R.id.followingEmptyView, "field 'followingEmptyView'", RelativeLayout.class);
    target.followingRecyclerView = Utils.findRequiredViewAsType(source, R.id.following_listview, "field 'followingRecyclerView'", RecyclerView.class);
    // One lookup serves both the btnCancel field and the clickCancel handler.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0a0110 = view;
    // Debouncing ignores a second click that arrives before the first has been processed, so
    // clickCancel runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    target.pvFollowing = Utils.findRequiredViewAsType(source, R.id.pv_following, "field 'pvFollowing'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowingUsersListFragment target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingSearchView = null;
    target.mainTopBarSearch = null;
    target.mFollowingText = null;
    target.followingEmptyView = null;
    target.followingRecyclerView = null;
    target.btnCancel = null;
    target.pvFollowing = null;
    target.toolbarTitle = null;
    target.imgBack = null;

    // Detaching the listener stops clicks from reaching a fragment whose views are gone.
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
