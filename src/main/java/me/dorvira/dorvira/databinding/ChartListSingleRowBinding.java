/*
 * Binds the chart_list_single_row layout, whose root is a CardView, to typed references for its
 * image, its inner RelativeLayout and its title text. An instance comes from inflate or bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ChartListSingleRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclingImageView itemImage;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTitle;

  private ChartListSingleRowBinding(@NonNull CardView rootView,
      @NonNull RecyclingImageView itemImage, @NonNull RelativeLayout llView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartListSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartListSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so parent only contributes layout
    // parameters and root is always the CardView.
    View root = inflater.inflate(R.layout.chart_list_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartListSingleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemImage;
      // A view with this id whose class is not RecyclingImageView throws ClassCastException at
      // this assignment rather than counting as missing.
      RecyclingImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a CardView. Any other root throws ClassCastException here,
      // after all three lookups have passed.
      return new ChartListSingleRowBinding((CardView) rootView, itemImage, llView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
