/*
 * Binds the fragment's fields to the views of its layout and releases them again. The constructor
 * looks up each required id in source, casts it to the field's type and wires btn_cancel to
 * clickCancel; unbind nulls every field and detaches that listener. It is the Unbinder the
 * fragment stores and calls in onDestroyView.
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

public class FollowersUsersListFragment_ViewBinding implements Unbinder {
  private FollowersUsersListFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View btnCancelView;

  public FollowersUsersListFragment_ViewBinding(final FollowersUsersListFragment target,
      View source) {
    this.target = target;

    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.mFollowingText = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'mFollowingText'", TextView.class);
    target.followingEmptyView = Utils.findRequiredViewAsType(source, R.id.followingEmptyView, "field 'followingEmptyView'", RelativeLayout.class);
    target.followingRecyclerView = Utils.findRequiredViewAsType(source, R.id.following_listview, "field 'followingRecyclerView'", RecyclerView.class);
    // A missing id throws, and the description names the field and method for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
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
    FollowersUsersListFragment target = this.target;
    // Clearing target first means a second unbind call finds null and throws
    // IllegalStateException.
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

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
