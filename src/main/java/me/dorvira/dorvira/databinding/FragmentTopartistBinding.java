/*
 * View binding for fragment_topartist that keeps the layout's root RelativeLayout, its
 * swipe-refresh container and its recycler in final fields. inflate always inflates without
 * attaching, adds the root to parent itself when asked, and then calls bind. bind looks up each
 * required child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentTopartistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout frameTopartists;

  @NonNull
  public final RecyclerView topartistsListview;

  private FragmentTopartistBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout frameTopartists, @NonNull RecyclerView topartistsListview) {
    this.rootView = rootView;
    this.frameTopartists = frameTopartists;
    this.topartistsListview = topartistsListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopartistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopartistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params; attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topartist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopartistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the return
    // inside is reached only when every view was found.
    missingId: {
      id = R.id.frame_topartists;
      SwipeRefreshLayout frameTopartists = ViewBindings.findChildViewById(rootView, id);
      if (frameTopartists == null) {
        break missingId;
      }

      id = R.id.topartists_listview;
      RecyclerView topartistsListview = ViewBindings.findChildViewById(rootView, id);
      if (topartistsListview == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type raises ClassCastException
      // here.
      return new FragmentTopartistBinding((RelativeLayout) rootView, frameTopartists,
          topartistsListview);
    }
    // id still holds the id whose lookup failed; for example, if frame_topartists is found but
    // topartists_listview is not, the message names topartists_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
