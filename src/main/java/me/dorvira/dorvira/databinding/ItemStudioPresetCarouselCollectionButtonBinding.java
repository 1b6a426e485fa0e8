/*
 * Exposes the two views of the item_studio_preset_carousel_collection_button layout, a title
 * TextView and an inner FrameLayout, as final fields on an abstract ViewDataBinding. Instances
 * come from the static factories: the inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view from that layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The object returned is
 * the concrete subclass the data binding library maps to this layout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemStudioPresetCarouselCollectionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final FrameLayout innerFrame;

  protected ItemStudioPresetCarouselCollectionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collectionTitle, FrameLayout innerFrame) {
    // ViewDataBinding gets the component, root and observed-field count; the two views stay in
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTitle = collectionTitle;
    this.innerFrame = innerFrame;
  }

  @NonNull
  public static ItemStudioPresetCarouselCollectionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudioPresetCarouselCollectionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent lends its layout params to the new root; with attachToParent true the root is also
    // added to it.
    return ViewDataBinding.<ItemStudioPresetCarouselCollectionButtonBinding>inflateInternal(inflater, R.layout.item_studio_preset_carousel_collection_button, parent, attachToParent, component);
  }

  @NonNull
  public static ItemStudioPresetCarouselCollectionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudioPresetCarouselCollectionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is detached and has no container layout params.
    return ViewDataBinding.<ItemStudioPresetCarouselCollectionButtonBinding>inflateInternal(inflater, R.layout.item_studio_preset_carousel_collection_button, null, false, component);
  }

  public static ItemStudioPresetCarouselCollectionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioPresetCarouselCollectionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout's resource.
    return (ItemStudioPresetCarouselCollectionButtonBinding)bind(component, view, R.layout.item_studio_preset_carousel_collection_button);
  }
}
