/*
 * Inflates the following-list screen layout and holds its search bar, list, empty state, progress
 * bar, titles and swipe-refresh container as final fields. Either inflate overload produces the
 * root and passes it to bind. bind looks up all thirteen children in a fixed order and returns a
 * binding only when every one exists; otherwise it throws an exception naming the id that failed.
 * Callers then use getRoot as the view to show and the public fields to wire up the list and the
 * search controls.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FollowingRecyclerActivityLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageButton followingClose;

  @NonNull
  public final RelativeLayout followingEmptyView;

  @NonNull
  public final RecyclerView followingListview;

  @NonNull
  public final SearchView followingSearchView;

  @NonNull
  public final TextView followingSearchViewText;

  @NonNull
  public final ProgressBar ivProgressbar;

  @NonNull
  public final TextView mFollowingText;

  @NonNull
  public final RelativeLayout mainContentArea;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout mainTopBar;

  @NonNull
  public final RelativeLayout mainTopBarSearch;

  @NonNull
  public final SwipeRefreshLayout srlFollowing;

  /**
   * Private, so the only way to get an instance is through bind. Once bind returns, every public
   * field is non-null and callers need no null checks on them.
   */
  private FollowingRecyclerActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageButton followingClose,
      @NonNull RelativeLayout followingEmptyView, @NonNull RecyclerView followingListview,
      @NonNull SearchView followingSearchView, @NonNull TextView followingSearchViewText,
      @NonNull ProgressBar ivProgressbar, @NonNull TextView mFollowingText,
      @NonNull RelativeLayout mainContentArea, @NonNull TextView mainTitle,
      @NonNull RelativeLayout mainTopBar, @NonNull RelativeLayout mainTopBarSearch,
      @NonNull SwipeRefreshLayout srlFollowing) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.followingClose = followingClose;
    this.followingEmptyView = followingEmptyView;
    this.followingListview = followingListview;
    this.followingSearchView = followingSearchView;
    this.followingSearchViewText = followingSearchViewText;
    this.ivProgressbar = ivProgressbar;
    this.mFollowingText = mFollowingText;
    this.mainContentArea = mainContentArea;
    this.mainTitle = mainTitle;
    this.mainTopBar = mainTopBar;
    this.mainTopBarSearch = mainTopBarSearch;
    this.srlFollowing = srlFollowing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingRecyclerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container; the
    // three-argument form is needed when the screen should be sized by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingRecyclerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is always false at this call and happens
    // by hand below, so the view handed to bind is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.following_recycler_activity_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingRecyclerActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the id just
    // tried. With two views absent, for example edt_search and srl_following, only edt_search is
    // reported, because it is checked first.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById walks the root's children and their subtrees, not the root itself, so
      // none of these ids may be the root's own id.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.following_close;
      ImageButton followingClose = ViewBindings.findChildViewById(rootView, id);
      if (followingClose == null) {
        break missingId;
      }

      // The constant names copy the ids as written in the layout, so this one is camel case while
      // most others are snake case. Renaming an id in the layout changes the constant this line
      // needs.
      id = R.id.followingEmptyView;
      RelativeLayout followingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followingEmptyView == null) {
        break missingId;
      }

      id = R.id.following_listview;
      RecyclerView followingListview = ViewBindings.findChildViewById(rootView, id);
      if (followingListview == null) {
        break missingId;
      }

      id = R.id.following_searchView;
      SearchView followingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (followingSearchView == null) {
        break missingId;
      }

      id = R.id.following_searchView_text;
      TextView followingSearchViewText = ViewBindings.findChildViewById(rootView, id);
      if (followingSearchViewText == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      ProgressBar ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.mFollowingText;
      TextView mFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (mFollowingText == null) {
        break missingId;
      }

      id = R.id.main_content_area;
      RelativeLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
      if (mainContentArea == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_top_bar;
      RelativeLayout mainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBar == null) {
        break missingId;
      }

      id = R.id.main_top_bar_search;
      RelativeLayout mainTopBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBarSearch == null) {
        break missingId;
      }

      id = R.id.srl_following;
      SwipeRefreshLayout srlFollowing = ViewBindings.findChildViewById(rootView, id);
      if (srlFollowing == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top element throws ClassCastException here,
      // after all the lookups have succeeded.
      return new FollowingRecyclerActivityLayoutBinding((RelativeLayout) rootView, edtSearch,
          followingClose, followingEmptyView, followingListview, followingSearchView,
          followingSearchViewText, ivProgressbar, mFollowingText, mainContentArea, mainTitle,
          mainTopBar, mainTopBarSearch, srlFollowing);
    }
    // Resolves the failing numeric id to its resource name, so the message names the view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
