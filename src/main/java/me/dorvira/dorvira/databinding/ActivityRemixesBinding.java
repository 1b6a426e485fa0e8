/*
 * Holds the remixes screen's views as public fields on top of ViewDataBinding, with static
 * factories that either inflate R.layout.activity_remixes or bind an existing view tree. Every
 * non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). The two paths therefore differ only in which binding
 * component is used.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class ActivityRemixesBinding extends ViewDataBinding {
  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerRemixes;

  /**
   * The views arrive already resolved; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityRemixesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView controlsContainer, ImageView imgClose, ProgressBar progressBar,
      RecyclerView recyclerRemixes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.recyclerRemixes = recyclerRemixes;
  }

  @NonNull
  public static ActivityRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup are handled by ViewDataBinding.inflateInternal, with this class as
    // the result type; attaching is left to the inflater rather than a manual addView.
    return ViewDataBinding.<ActivityRemixesBinding>inflateInternal(inflater, R.layout.activity_remixes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemixesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so nothing is added to any
    // container.
    return ViewDataBinding.<ActivityRemixesBinding>inflateInternal(inflater, R.layout.activity_remixes, null, false, component);
  }

  @NonNull
  public static ActivityRemixesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemixesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the given view belongs to; the result is cast
    // back to this type.
    return (ActivityRemixesBinding)bind(component, view, R.layout.activity_remixes);
  }
}
