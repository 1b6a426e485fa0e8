/*
 * Declares the data-binding contract for the item_discover_empty layout: one bindable Discover
 * model, read through getDataModal and supplied by a subclass's setDataModal. The static inflate
 * and bind methods do no view work themselves. They forward the layout id, and the default
 * component from DataBindingUtil when none is given, to ViewDataBinding, which creates the
 * matching concrete binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.Discover;

public abstract class ItemDiscoverEmptyBinding extends ViewDataBinding {
  /**
   * The variable holds the model of the Item view.
   */
  @Bindable
  protected Discover mDataModal;

  /**
   * Represents the base constructor for data binding.
   *
   * @param _bindingComponent The root DataBinding component.
   * @param _root             The root view for this component.
   * @param _localFieldCount  The number of local fields.
   */
  protected ItemDiscoverEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Discover getDataModal() {
    return mDataModal;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setDataModal(Discover DataModal);

  @NonNull
  public static ItemDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflater
    // itself adds the layout to root.
    return ViewDataBinding.<ItemDiscoverEmptyBinding>inflateInternal(inflater, R.layout.item_discover_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverEmptyBinding>inflateInternal(inflater, R.layout.item_discover_empty, null, false, component);
  }

  public static ItemDiscoverEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (ItemDiscoverEmptyBinding)bind(component, view, R.layout.item_discover_empty);
  }
}
