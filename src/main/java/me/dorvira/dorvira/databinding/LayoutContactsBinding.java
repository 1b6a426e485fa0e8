/*
 * Binds the contacts screen layout, a RelativeLayout containing a continue button, a RecyclerView
 * list and a SwipeRefreshLayout. inflate creates the tree and hands its root to bind. bind
 * resolves the three children by id and returns a holder whose public fields give direct access to
 * them.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView feedListview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  private LayoutContactsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull RecyclerView feedListview, @NonNull SwipeRefreshLayout feedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.feedListview = feedListview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's own root, which bind must cast to
    // RelativeLayout; with true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.layout_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.feed_listview;
      RecyclerView feedListview = ViewBindings.findChildViewById(rootView, id);
      if (feedListview == null) {
        break missingId;
      }

      id = R.id.feed_swipe_refresh_layout;
      // The refresh layout is searched for among the root's descendants, like the list, so it
      // binds whether or not it encloses feedListview.
      SwipeRefreshLayout feedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a view that is not a RelativeLayout, for
      // example the root of another layout.
      return new LayoutContactsBinding((RelativeLayout) rootView, btnContinue, feedListview,
          feedSwipeRefreshLayout);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
