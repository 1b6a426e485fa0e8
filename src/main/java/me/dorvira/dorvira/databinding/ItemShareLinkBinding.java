/*
 * Builds a ViewBinding for the item_share_link layout: a ConstraintLayout root with a cross icon
 * and a text view. inflate creates the tree and hands its root to bind, which requires both
 * children and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemShareLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvPublicTxt;

  private ItemShareLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull TextView tvPublicTxt) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvPublicTxt = tvPublicTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the item root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_public_txt;
      TextView tvPublicTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTxt == null) {
        break missingId;
      }

      return new ItemShareLinkBinding((ConstraintLayout) rootView, ivCross, tvPublicTxt);
    }
    // id is the last one assigned, so the message names the lookup that failed, for example the
    // text view's id when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
