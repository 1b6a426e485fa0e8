/*
 * Wraps layout_searchview, whose root is a RelativeLayout, exposing a cancel button, an appcompat
 * SearchView and the root again as mainTopBarSearch. inflate creates the tree, attaches it only
 * when asked and passes it to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one that is missing; the root field needs no lookup.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutSearchviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final SearchView followingSearchView;

  @NonNull
  public final RelativeLayout mainTopBarSearch;

  private LayoutSearchviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull SearchView followingSearchView, @NonNull RelativeLayout mainTopBarSearch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.followingSearchView = followingSearchView;
    this.mainTopBarSearch = mainTopBarSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.following_searchView;
      // Must be the androidx appcompat SearchView: a platform android.widget.SearchView with this
      // id fails the implicit cast with ClassCastException.
      SearchView followingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (followingSearchView == null) {
        break missingId;
      }

      // The root itself fills this field, so it can never be missing, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mainTopBarSearch = (RelativeLayout) rootView;

      return new LayoutSearchviewBinding((RelativeLayout) rootView, btnCancel, followingSearchView,
          mainTopBarSearch);
    }
    // id holds the last id tried, so if btn_cancel is found but following_searchView is not, the
    // message names following_searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
