/*
 * Binds the error item layout of a paginated list to its retry button and its title and body text
 * views, with a ConstraintLayout as the root. Both inflate overloads end in bind. bind returns a
 * binding only when all three children exist, and otherwise throws on the first missing one.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LiPaginatedRecyclerViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this constructor, and it passes views that have already been checked for
   * null.
   */
  private LiPaginatedRecyclerViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPaginatedRecyclerViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root has no layout parameters from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiPaginatedRecyclerViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the explicit addView below does it only when
    // asked, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.li_paginated_recycler_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPaginatedRecyclerViewErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The checks run in the order btnRetry, tvBody, tvTitle. A layout missing both tvBody and
      // tvTitle reports only tvBody.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException once all
      // three lookups have passed.
      return new LiPaginatedRecyclerViewErrorBinding((ConstraintLayout) rootView, btnRetry, tvBody,
          tvTitle);
    }
    // The stored id is turned into its resource name, so the exception message identifies the view
    // by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
