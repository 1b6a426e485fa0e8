/*
 * Connects the thirteen view fields of UserFollowerByIdActivity to their layout views and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view, so
 * the content view must already be set. The two-argument constructor looks up each id under
 * source, checks the view's class and assigns it to the matching activity field. No listeners are
 * attached here, so unbind only nulls the fields, and a second call throws.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class UserFollowerByIdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private UserFollowerByIdActivity target;

  public UserFollowerByIdActivity_ViewBinding(UserFollowerByIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFollowerByIdActivity_ViewBinding(UserFollowerByIdActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view class fails here with the quoted field description, so the
    // layout and the fields must stay in step.
    target.followingClose = Utils.findRequiredViewAsType(source, R.id.following_close, "field 'followingClose'", ImageButton.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.mainTopBar = Utils.findRequiredViewAsType(source, R.id.main_top_bar, "field 'mainTopBar'", RelativeLayout.class);
    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.followingSearchViewText = Utils.findRequiredViewAsType(source, R.id.following_searchView_text, "field 'followingSearchViewText'", TextView.class);
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.followingListview = Utils.findRequiredViewAsType(source, R.id.following_listview, "field 'followingListview'", RecyclerView.class);
    target.mFollowingText = Utils.findRequiredViewAsType(source, R.id.mFollowingText, "field 'mFollowingText'", TextView.class);
    target.followingEmptyView = Utils.findRequiredViewAsType(source, R.id.followingEmptyView, "field 'followingEmptyView'", RelativeLayout.class);
    target.mainContentArea = Utils.findRequiredViewAsType(source, R.id.main_content_area, "field 'mainContentArea'", RelativeLayout.class);
    target.srlFollowing = Utils.findRequiredViewAsType(source, R.id.srl_following, "field 'srlFollowing'", SwipeRefreshLayout.class);
    target.ivProgressbar = Utils.findRequiredViewAsType(source, R.id.iv_progressbar, "field 'ivProgressbar'", ProgressBar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    UserFollowerByIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the throw above instead of nulling
    // the fields again.
    this.target = null;

    target.followingClose = null;
    target.mainTitle = null;
    target.mainTopBar = null;
    target.followingSearchView = null;
    target.followingSearchViewText = null;
    target.mainTopBarSearch = null;
    target.followingListview = null;
    target.mFollowingText = null;
    target.followingEmptyView = null;
    target.mainContentArea = null;
    target.srlFollowing = null;
    target.ivProgressbar = null;
    target.edtSearch = null;
  }
}
