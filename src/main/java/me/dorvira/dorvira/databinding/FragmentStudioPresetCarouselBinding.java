/*
 * Abstract data binding base for the fragment_studio_preset_carousel layout, exposing its five
 * views as final fields and a bindable StudioPresetCarouselViewModel. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID, and the library creates
 * the concrete subclass. setViewModel is left abstract, so the subclass decides what setting the
 * model does.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.studio.StudioPresetCarouselViewModel;

public abstract class FragmentStudioPresetCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNone;

  @NonNull
  public final RecyclerView presetCarouselCollectionRecycler;

  @NonNull
  public final RecyclerView presetCarouselEffectChainRecycler;

  @NonNull
  public final TextView txtAfterApply;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected StudioPresetCarouselViewModel mViewModel;

  /**
   * _localFieldCount, the number of observable fields the subclass tracks, goes straight to
   * ViewDataBinding; the view arguments arrive already found and cast by the subclass.
   */
  protected FragmentStudioPresetCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNone, RecyclerView presetCarouselCollectionRecycler,
      RecyclerView presetCarouselEffectChainRecycler, TextView txtAfterApply, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNone = imgNone;
    this.presetCarouselCollectionRecycler = presetCarouselCollectionRecycler;
    this.presetCarouselEffectChainRecycler = presetCarouselEffectChainRecycler;
    this.txtAfterApply = txtAfterApply;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(@Nullable StudioPresetCarouselViewModel viewModel);

  @Nullable
  public StudioPresetCarouselViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // ID, honouring attachToRoot as given.
    return ViewDataBinding.<FragmentStudioPresetCarouselBinding>inflateInternal(inflater, R.layout.fragment_studio_preset_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<FragmentStudioPresetCarouselBinding>inflateInternal(inflater, R.layout.fragment_studio_preset_carousel, null, false, component);
  }

  public static FragmentStudioPresetCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioPresetCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the library picks the binding
    // class from that layout resource ID.
    return (FragmentStudioPresetCarouselBinding)bind(component, view, R.layout.fragment_studio_preset_carousel);
  }
}
