/*
 * Wraps an inflated fragment_discover tree, whose root must be a FrameLayout, and exposes its one
 * RecyclerView child as a field. inflate builds the tree and hands it to bind, and bind either
 * returns a complete binding or throws. Code that already holds the view can call bind directly.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView discoverList;

  private FragmentDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView discoverList) {
    this.rootView = rootView;
    this.discoverList = discoverList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done on
    // the next line. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.discover_list;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // FrameLayout.
      return new FragmentDiscoverBinding((FrameLayout) rootView, discoverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
