/*
 * View binding for home_drawer_layout, whose only named view is its ConstraintLayout root. inflate
 * builds the view, attaches it when asked, and passes it to bind, which wraps it without any child
 * lookups.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.dorvira.dorvira.R;

public final class HomeDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  private HomeDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null view, naming the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerLayout and the root are the same object; a root of any other type fails this cast with
    // ClassCastException.
    ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

    return new HomeDrawerLayoutBinding((ConstraintLayout) rootView, drawerLayout);
  }
}
