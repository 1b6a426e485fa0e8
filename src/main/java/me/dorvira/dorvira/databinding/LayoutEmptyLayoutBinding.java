/*
 * Binds the empty-state layout: a ConstraintLayout root with an image and two text views. inflate
 * creates the tree and bind resolves the children. The holder's layoutEmpty field is the root
 * itself, so that field and getRoot return the same object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptynotif;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvNonotif;

  @NonNull
  public final TextView tvNotifDesc;

  private LayoutEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptynotif, @NonNull ConstraintLayout layoutEmpty,
      @NonNull TextView tvNonotif, @NonNull TextView tvNotifDesc) {
    this.rootView = rootView;
    this.ivEmptynotif = ivEmptynotif;
    this.layoutEmpty = layoutEmpty;
    this.tvNonotif = tvNonotif;
    this.tvNotifDesc = tvNotifDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root, which bind relies on
    // when it casts the root twice.
    View root = inflater.inflate(R.layout.layout_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_emptynotif;
      ImageView ivEmptynotif = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptynotif == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. id is left at iv_emptynotif here, and a root of the
      // wrong class throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      // Lookups continue after the root cast. A missing tv_nonotif reports tv_nonotif, because id
      // is reassigned before the search.
      id = R.id.tv_nonotif;
      TextView tvNonotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNonotif == null) {
        break missingId;
      }

      id = R.id.tv_notif_desc;
      TextView tvNotifDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifDesc == null) {
        break missingId;
      }

      return new LayoutEmptyLayoutBinding((ConstraintLayout) rootView, ivEmptynotif, layoutEmpty,
          tvNonotif, tvNotifDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
