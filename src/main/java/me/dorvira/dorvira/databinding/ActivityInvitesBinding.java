/*
 * Gives typed access to the views of the invites screen layout. `inflate` builds the view tree
 * from R.layout.activity_invites, `bind` looks up fourteen child views by id under the root, and
 * the private constructor stores them in final fields next to the root FrameLayout. If any
 * required view cannot be found, `bind` throws before an object is built, so every public field of
 * a returned binding is non-null. `getRoot` hands back the same root view that `bind` received.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ActivityInvitesBinding implements ViewBinding {
  /**
   * Root of the inflated layout; `bind` casts the view it is given to FrameLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSendInvite;

  @NonNull
  public final Button btnSkp;

  @NonNull
  public final RecyclingImageView exit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SearchView followingSearchView;

  @NonNull
  public final TextView followingSearchViewText;

  @NonNull
  public final RecyclerView invitesListview;

  @NonNull
  public final SwipeRefreshLayout invitesSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout mainTopBarSearch;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that instances come only from `bind`, which has already checked that each argument
   * was found.
   */
  private ActivityInvitesBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSendInvite, @NonNull Button btnSkp, @NonNull RecyclingImageView exit,
      @NonNull FrameLayout flContainer, @NonNull SearchView followingSearchView,
      @NonNull TextView followingSearchViewText, @NonNull RecyclerView invitesListview,
      @NonNull SwipeRefreshLayout invitesSwipeRefreshLayout, @NonNull RelativeLayout mainTopBarSearch,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlEmpty, @NonNull TextView toolbarTitle,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSendInvite = btnSendInvite;
    this.btnSkp = btnSkp;
    this.exit = exit;
    this.flContainer = flContainer;
    this.followingSearchView = followingSearchView;
    this.followingSearchViewText = followingSearchViewText;
    this.invitesListview = invitesListview;
    this.invitesSwipeRefreshLayout = invitesSwipeRefreshLayout;
    this.mainTopBarSearch = mainTopBarSearch;
    this.myToolbar = myToolbar;
    this.rlEmpty = rlEmpty;
    this.toolbarTitle = toolbarTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so here parent only supplies
    // layout params; the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_invites, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view, and control then
    // falls to the throw below; only when all fourteen are found does it reach the return. For
    // example, if appBarLayout and both buttons are found but exit is not, id still equals
    // R.id.exit when the break happens, and the message names that resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_send_invite;
      Button btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.btn_skp;
      Button btnSkp = ViewBindings.findChildViewById(rootView, id);
      if (btnSkp == null) {
        break missingId;
      }

      id = R.id.exit;
      RecyclingImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.invites_listview;
      RecyclerView invitesListview = ViewBindings.findChildViewById(rootView, id);
      if (invitesListview == null) {
        break missingId;
      }

      id = R.id.invites_swipe_refresh_layout;
      SwipeRefreshLayout invitesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.main_top_bar_search;
      RelativeLayout mainTopBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBarSearch == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityInvitesBinding((FrameLayout) rootView, appBarLayout, btnSendInvite,
          btnSkp, exit, flContainer, followingSearchView, followingSearchViewText, invitesListview,
          invitesSwipeRefreshLayout, mainTopBarSearch, myToolbar, rlEmpty, toolbarTitle, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view that the binding requires, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
