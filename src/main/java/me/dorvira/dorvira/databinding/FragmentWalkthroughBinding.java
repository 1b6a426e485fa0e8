/*
 * Abstract data binding for the fragment_walkthrough layout that exposes a banner image, a title
 * and a description. It provides inflate and bind factories in two forms, one using
 * DataBindingUtil's default component and a deprecated one taking a component explicitly. The
 * default-component forms delegate to the explicit ones, which pass the layout id to
 * ViewDataBinding. ViewDataBinding builds and returns the concrete subclass.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class FragmentWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass supplies the three views after ViewDataBinding has stored the component, root and
   * local field count.
   */
  protected FragmentWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, which may be null.
    return ViewDataBinding.<FragmentWalkthroughBinding>inflateInternal(inflater, R.layout.fragment_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree comes back unattached.
    return ViewDataBinding.<FragmentWalkthroughBinding>inflateInternal(inflater, R.layout.fragment_walkthrough, null, false, component);
  }

  public static FragmentWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_walkthrough for ViewDataBinding to return a matching
    // binding, which is then cast.
    return (FragmentWalkthroughBinding)bind(component, view, R.layout.fragment_walkthrough);
  }
}
