/*
 * Binds the fragment_personal_raps layout: a RelativeLayout root with a Button, two TextViews, two
 * RecyclerViews, a SwipeRefreshLayout, a RelativeLayout and an AppCompat SearchView. Either
 * inflate overload hands the tree to bind, which resolves the eight ids in a fixed order. bind
 * stops at the first missing id with a NullPointerException naming it; otherwise the private
 * constructor stores all eight in final fields. The binding only holds references; it configures
 * no view.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPersonalRapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitBeats;

  @NonNull
  public final TextView hit;

  /**
   * One of two RecyclerViews in this layout; which one is shown, and with what adapter, is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView profilePrivatePersonalRapsList;

  /**
   * Only the reference is held; no refresh listener is registered here.
   */
  @NonNull
  public final SwipeRefreshLayout publicRapsSwipe;

  @NonNull
  public final RecyclerView rclrSearch;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * This is androidx.appcompat.widget.SearchView, not the framework class; a framework SearchView
   * with the searchView id would throw ClassCastException in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentPersonalRapsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitBeats, @NonNull TextView hit,
      @NonNull RecyclerView profilePrivatePersonalRapsList,
      @NonNull SwipeRefreshLayout publicRapsSwipe, @NonNull RecyclerView rclrSearch,
      @NonNull RelativeLayout rlEmpty, @NonNull SearchView searchView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnSubmitBeats = btnSubmitBeats;
    this.hit = hit;
    this.profilePrivatePersonalRapsList = profilePrivatePersonalRapsList;
    this.publicRapsSwipe = publicRapsSwipe;
    this.rclrSearch = rclrSearch;
    this.rlEmpty = rlEmpty;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalRapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalRapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned. The addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_raps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block to the throw, with id naming the view
    // not found.
    missingId: {
      id = R.id.btn_submit_beats;
      // The result is assigned straight to Button; a view of another class carrying this id throws
      // ClassCastException here instead of reaching the null check.
      Button btnSubmitBeats = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBeats == null) {
        break missingId;
      }

      id = R.id.hit;
      TextView hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.profile_private_personal_raps_list;
      RecyclerView profilePrivatePersonalRapsList = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivatePersonalRapsList == null) {
        break missingId;
      }

      id = R.id.public_raps_swipe;
      SwipeRefreshLayout publicRapsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (publicRapsSwipe == null) {
        break missingId;
      }

      id = R.id.rclr_search;
      RecyclerView rclrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclrSearch == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentPersonalRapsBinding((RelativeLayout) rootView, btnSubmitBeats, hit,
          profilePrivatePersonalRapsList, publicRapsSwipe, rclrSearch, rlEmpty, searchView,
          tvEmpty);
    }
    // Example: if rl_empty is absent, the first five lookups pass, id is left at R.id.rl_empty,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
