/*
 * Wraps the layout_header layout, whose only named view is the root RelativeLayout itself. bind
 * does no child lookups; it just checks the view for null and casts it. As a result, both the root
 * and rlHeader refer to the same object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.dorvira.dorvira.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the header's own ID name.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView below handles attachment so bind sees the
    // root either way.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The only failure besides the casts: a null view throws with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the header view is the root; a non-RelativeLayout root fails
    // here with ClassCastException.
    RelativeLayout rlHeader = (RelativeLayout) rootView;

    return new LayoutHeaderBinding((RelativeLayout) rootView, rlHeader);
  }
}
