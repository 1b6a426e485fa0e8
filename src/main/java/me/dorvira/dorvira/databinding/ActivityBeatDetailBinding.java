/*
 * Data-binding class for the `activity_beat_detail` layout that exposes its CardView
 * `controlsContainer` and FrameLayout `mainContentArea` as final fields. The inflate and bind
 * overloads all end in ViewDataBinding, which builds the concrete binding. The forms without a
 * component argument supply DataBindingUtil's default component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityBeatDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final FrameLayout mainContentArea;

  /**
   * Used by the concrete subclass once the two views are resolved. The component and local field
   * count are passed unchanged to ViewDataBinding.
   */
  protected ActivityBeatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView controlsContainer, FrameLayout mainContentArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.mainContentArea = mainContentArea;
  }

  @NonNull
  public static ActivityBeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_beat_detail` and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBeatDetailBinding>inflateInternal(inflater, R.layout.activity_beat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivityBeatDetailBinding>inflateInternal(inflater, R.layout.activity_beat_detail, null, false, component);
  }

  public static ActivityBeatDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of `activity_beat_detail` on this view and narrows the
    // result to this class.
    return (ActivityBeatDetailBinding)bind(component, view, R.layout.activity_beat_detail);
  }
}
