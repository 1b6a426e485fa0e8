/*
 * Abstract base binding for the empty_layout resource, holding its RelativeLayout and two
 * TextViews. The inflate overloads pass that layout id to inflateInternal. bind returns the
 * binding for a view already inflated from the layout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDetail;

  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout empty, TextView tvEmpty, TextView tvEmptyDetail) {
    // The base class registers the root and local field count before the three views supplied by
    // the concrete subclass are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDetail = tvEmptyDetail;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // component variants. Every inflate therefore reaches inflateInternal with
    // R.layout.empty_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to any parent.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view. The cast expects that
    // the view was inflated from empty_layout.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
