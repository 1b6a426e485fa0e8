/*
 * Binds the activity's view fields for ButterKnife: the constructor finds each required view under
 * a root view and stores it in the matching field of the activity, and unbind sets those fields
 * back to null. The activity creates this binding in onCreate through ButterKnife.bind and calls
 * unbind in onDestroy.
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

public class UsersFollowingByIdActivity_ViewBinding implements Unbinder {
  private UsersFollowingByIdActivity target;

  /**
   * With no explicit root, the window's decor view is searched, which contains the whole content
   * layout.
   */
  public UsersFollowingByIdActivity_ViewBinding(UsersFollowingByIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsersFollowingByIdActivity_ViewBinding(UsersFollowingByIdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type, and it uses the quoted field name in that error.
    target.followingClose = Utils.findRequiredViewAsType(source, R.id.following_close, "field 'followingClose'", ImageButton.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.mainTopBar = Utils.findRequiredViewAsType(source, R.id.main_top_bar, "field 'mainTopBar'", RelativeLayout.class);
    target.followingSearchView = Utils.findRequiredViewAsType(source, R.id.following_searchView, "field 'followingSearchView'", SearchView.class);
    target.followingSearchViewText = Utils.findRequiredViewAsType(source, R.id.following_searchView_text, "field 'followingSearchViewText'", TextView.class);
    target.mainTopBarSearch = Utils.findRequiredViewAsType(source, R.id.main_top_bar_search, "field 'mainTopBarSearch'", RelativeLayout.class);
    target.followingListview = Utils.findRequiredViewAsType(source, R.id.following_listview, "field 'followingListview'", RecyclerView.class);
    target.mFollowingText = Utils.findRequiredViewAsType(source, R.id.mFollowingText, "field 'mFollowingText'", TextView.class);
    target.followingEmptyView = Utils.findRequiredViewAsType(source, R.id.followingEmptyView, "field 'followingEmptyView'", RelativeLayout.class);
    target.main_content_area = Utils.findRequiredViewAsType(source, R.id.main_content_area, "field 'main_content_area'", RelativeLayout.class);
    target.srlFollowing = Utils.findRequiredViewAsType(source, R.id.srl_following, "field 'srlFollowing'", SwipeRefreshLayout.class);
    target.ivProgressbar = Utils.findRequiredViewAsType(source, R.id.iv_progressbar, "field 'ivProgressbar'", ProgressBar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    UsersFollowingByIdActivity target = this.target;
    // A second unbind throws this exception, because target is cleared before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so any later callback that uses them
    // has to check the activity state first.
    target.followingClose = null;
    target.mainTitle = null;
    target.mainTopBar = null;
    target.followingSearchView = null;
    target.followingSearchViewText = null;
    target.mainTopBarSearch = null;
    target.followingListview = null;
    target.mFollowingText = null;
    target.followingEmptyView = null;
    target.main_content_area = null;
    target.srlFollowing = null;
    target.ivProgressbar = null;
    target.edtSearch = null;
  }
}
