/*
 * Declares the binding surface for the trending-tag list item layout: three typed view references,
 * two bindable variables, and static factories for R.layout.item_discover_trending_tag. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the result is
 * cast to this abstract type. The setters are abstract so a subclass can record which variable
 * changed and schedule a rebind. The getters only return the last value stored in the protected
 * fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.DiscoverChild;
import me.dorvira.dorvira.ui.base.ClickHandler;

public abstract class ItemDiscoverTrendingTagBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTrendingTags;

  @NonNull
  public final AppCompatImageView ivTrendingTags;

  @NonNull
  public final TextView tvPlays;

  /**
   * Kept in a protected field so the subclass setter can store it and its click path can read it
   * later. It may be null.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Supplies the plays count and the toprap flag shown by the item. A null value hides the badge
   * and passes a null count on.
   */
  @Bindable
  protected DiscoverChild mDataModal;

  protected ItemDiscoverTrendingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTrendingTags, AppCompatImageView ivTrendingTags, TextView tvPlays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTrendingTags = cvTrendingTags;
    this.ivTrendingTags = ivTrendingTags;
    this.tvPlays = tvPlays;
  }

  public abstract void setClickHandler(@Nullable ClickHandler ClickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDataModal(@Nullable DiscoverChild DataModal);

  @Nullable
  public DiscoverChild getDataModal() {
    return mDataModal;
  }

  @NonNull
  public static ItemDiscoverTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so most callers never supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDiscoverTrendingTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_trending_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTrendingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDiscoverTrendingTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_trending_tag, null, false, component);
  }

  public static ItemDiscoverTrendingTagBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTrendingTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for the given view.
    return (ItemDiscoverTrendingTagBinding)bind(component, view, R.layout.item_discover_trending_tag);
  }
}
