/*
 * Gives typed access to the item_discover_list_parent layout. It holds four views as final fields
 * (the view-all text, a nested RecyclerView, and title and type texts) and two bindable variables:
 * a ClickHandler and a Discover section model. The static inflate and bind methods create or
 * attach an instance via ViewDataBinding with the R.layout.item_discover_list_parent id.
 * setClickHandler and setDataModal are abstract; the subclass stores the value and schedules a
 * rebind, and the getters return the last value or null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.Discover;
import me.dorvira.dorvira.ui.base.ClickHandler;

public abstract class ItemDiscoverListParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final RecyclerView rvSubList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so that the subclass setter can write it and its click callback can read it when a
   * click happens.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The section model whose title, subtitle and type the subclass writes into the header texts.
   */
  @Bindable
  protected Discover mDataModal;

  /**
   * Keeps the views that the subclass located. Only the root stays outside these fields.
   */
  protected ItemDiscoverListParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewAll, RecyclerView rvSubList, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.rvSubList = rvSubList;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDataModal(@Nullable Discover dataModal);

  @Nullable
  public Discover getDataModal() {
    return mDataModal;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemDiscoverListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverListParentBinding>inflateInternal(inflater, R.layout.item_discover_list_parent, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, using the default component.
   */
  @NonNull
  public static ItemDiscoverListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverListParentBinding>inflateInternal(inflater, R.layout.item_discover_list_parent, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout with the default component, without inflating a
   * new one.
   */
  public static ItemDiscoverListParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverListParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverListParentBinding)bind(component, view, R.layout.item_discover_list_parent);
  }
}
