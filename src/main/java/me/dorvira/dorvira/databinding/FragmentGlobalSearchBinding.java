/*
 * Binds the views of fragment_global_search without data binding. bind finds a ProgressBar, a
 * RecyclerView and a TextView below the root by id and wraps them, with the root FrameLayout, in
 * an immutable holder. Both inflate overloads lead into bind, so a layout lacking any of the three
 * ids fails with a NullPointerException naming the first one that is missing.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentGlobalSearchBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvNoFound;

  /**
   * Private so every instance comes from bind, after all three views were found.
   */
  private FragmentGlobalSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvNoFound) {
    this.rootView = rootView;
    this.progressSearch = progressSearch;
    this.recyclerList = recyclerList;
    this.tvNoFound = tvNoFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root, not the parent, is returned and searched by
    // bind.
    View root = inflater.inflate(R.layout.fragment_global_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id naming the missing view; reaching the
    // return means all three lookups succeeded.
    missingId: {
      id = R.id.progress_search;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentGlobalSearchBinding((FrameLayout) rootView, progressSearch, recyclerList,
          tvNoFound);
    }
    // Builds the message from the full resource name, for example
    // "me.dorvira.dorvira:id/tv_no_found".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recyclerList is missing, the first lookup succeeds, the second breaks out,
    // and id holds R.id.recyclerList when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
