/*
 * Binds a trending row whose root is a CardView containing a RelativeLayout and a title label.
 * bind resolves the two children by id and returns the binding only when both exist; otherwise it
 * throws with the name of the missing one.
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
public final class ShareTrendingRow2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTitle;

  private ShareTrendingRow2Binding(@NonNull CardView rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTrendingRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTrendingRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives correct layout params and leaves attaching to
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_trending_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTrendingRow2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a CardView; any other root fails with
      // ClassCastException.
      return new ShareTrendingRow2Binding((CardView) rootView, llView, tvTitle);
    }
    // If ll_view is missing, id still equals R.id.ll_view and tvTitle is never looked up, so only
    // the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
