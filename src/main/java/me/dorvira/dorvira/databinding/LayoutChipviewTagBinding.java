/*
 * Wraps a layout whose root is itself a Material Chip: inflate creates it and bind casts the given
 * view, with no child lookups, so rootView and chip are always the same object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import me.dorvira.dorvira.R;

public final class LayoutChipviewTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private LayoutChipviewTagBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chipview_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipviewTagBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup follows that would otherwise surface a null
    // root; the message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type fails here with ClassCastException, rather than with the missing-view
    // NullPointerException that the other bindings throw.
    Chip chip = (Chip) rootView;

    return new LayoutChipviewTagBinding((Chip) rootView, chip);
  }
}
