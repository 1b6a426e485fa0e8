/*
 * Binds a trending row whose CardView root is also exposed as cvLayout, next to an inner
 * RelativeLayout and a title label. inflate creates the row and attaches it only if asked. bind
 * then checks each child by id and throws on the first one it cannot find.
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

@SuppressWarnings("ALL")
public final class ShareTrendingRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTitle;

  private ShareTrendingRowBinding(@NonNull CardView rootView, @NonNull CardView cvLayout,
      @NonNull RelativeLayout llView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTrendingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTrendingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_trending_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTrendingRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as cvLayout, so it is cast instead of searched for:
      // findChildViewById looks only below the root, and this reference can never be null. A root
      // that is not a CardView throws ClassCastException here.
      CardView cvLayout = (CardView) rootView;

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

      // rootView and cvLayout end up as the same object, so getRoot() and cvLayout return the same
      // view.
      return new ShareTrendingRowBinding((CardView) rootView, cvLayout, llView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
