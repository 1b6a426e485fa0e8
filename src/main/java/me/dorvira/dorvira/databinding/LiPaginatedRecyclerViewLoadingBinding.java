/*
 * Binds the loading item layout of a paginated list, a LinearLayout root holding a progress bar
 * and a loading text view. The inflate overloads inflate that layout and call bind. bind checks
 * the two children in turn and throws an exception naming the first one that is missing.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LiPaginatedRecyclerViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Reached only from bind, once both children have been found.
   */
  private LiPaginatedRecyclerViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPaginatedRecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root's layout parameters unset until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiPaginatedRecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.li_paginated_recycler_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPaginatedRecyclerViewLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // progressBar is checked before tvLoadingText, so a layout lacking both reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LiPaginatedRecyclerViewLoadingBinding((LinearLayout) rootView, progressBar,
          tvLoadingText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
