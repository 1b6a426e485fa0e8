/*
 * Wraps the layout_follow_all layout: a RelativeLayout root with one required TextView. inflate
 * creates the tree and bind resolves that single child. If the child cannot be found, bind throws
 * a NullPointerException naming tv_total's resource.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutFollowAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, and only after tv_total has been found.
   */
  private LayoutFollowAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done manually below, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_follow_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // With one child there is one exit path: the break happens only when tv_total is missing.
    missingId: {
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the passed view has a different
      // root type.
      return new LayoutFollowAllBinding((RelativeLayout) rootView, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
