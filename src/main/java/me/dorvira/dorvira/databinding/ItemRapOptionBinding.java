/*
 * Typed handle for the item_rap_option layout, exposing its image view ivRap, its text view tvName
 * and two bindable variables: a RapOption data model and a ClickHandler. Each variable has a
 * getter and an abstract setter left to a concrete subclass. The static inflate overloads build
 * the views from the layout, either under a parent or detached, and bind wraps a view already
 * inflated from it. All of them route to the library with the item_rap_option layout id.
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

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.ui.base.ClickHandler;
import me.dorvira.dorvira.utility.RapOption;

public abstract class ItemRapOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRap;

  @NonNull
  public final TextView tvName;

  /**
   * The getters return these backing fields; writes go through the abstract setters.
   */
  @Bindable
  protected RapOption mDataModal;

  @Bindable
  protected ClickHandler mClickHandler;

  protected ItemRapOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRap, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRap = ivRap;
    this.tvName = tvName;
  }

  public abstract void setDataModal(@Nullable RapOption dataModal);

  @Nullable
  public RapOption getDataModal() {
    return mDataModal;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Supplies the default binding component; the deprecated overloads accept an explicit one.
   */
  @NonNull
  public static ItemRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapOptionBinding>inflateInternal(inflater, R.layout.item_rap_option, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
   * root.
   */
  @NonNull
  public static ItemRapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRapOptionBinding>inflateInternal(inflater, R.layout.item_rap_option, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_rap_option.
   */
  public static ItemRapOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRapOptionBinding)bind(component, view, R.layout.item_rap_option);
  }
}
