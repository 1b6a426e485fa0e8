/*
 * Gives typed access to the item_discover_recent_rap_rappers layout. It holds a CardView, an
 * AppCompatImageView and a plays TextView as final fields, plus bindable ClickHandler and
 * DiscoverChild variables. Instances come from the static inflate or bind methods, which all
 * resolve to ViewDataBinding with the R.layout.item_discover_recent_rap_rappers id and, unless one
 * is given, the default binding component. setClickHandler and setDataModal are abstract and left
 * to an implementing subclass; the getters return the last stored value, or null before any set.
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

public abstract class ItemDiscoverRecentRapRappersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTrendingTags;

  @NonNull
  public final AppCompatImageView ivTrendingTags;

  @NonNull
  public final TextView tvPlays;

  /**
   * Protected so that an implementing subclass can assign it from its setter; getClickHandler
   * returns it as stored.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Row model read back by getDataModal. It is null until a model is set.
   */
  @Bindable
  protected DiscoverChild mDataModal;

  /**
   * Keeps views that the subclass has already located and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemDiscoverRecentRapRappersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvTrendingTags, AppCompatImageView ivTrendingTags,
      TextView tvPlays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTrendingTags = cvTrendingTags;
    this.ivTrendingTags = ivTrendingTags;
    this.tvPlays = tvPlays;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDataModal(@Nullable DiscoverChild dataModal);

  @Nullable
  public DiscoverChild getDataModal() {
    return mDataModal;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * row is not added to it.
   */
  @NonNull
  public static ItemDiscoverRecentRapRappersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverRecentRapRappersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverRecentRapRappersBinding>inflateInternal(inflater, R.layout.item_discover_recent_rap_rappers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemDiscoverRecentRapRappersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverRecentRapRappersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverRecentRapRappersBinding>inflateInternal(inflater, R.layout.item_discover_recent_rap_rappers, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDiscoverRecentRapRappersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the layout id and casts the result to this type.
   */
  @Deprecated
  public static ItemDiscoverRecentRapRappersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDiscoverRecentRapRappersBinding)bind(component, view, R.layout.item_discover_recent_rap_rappers);
  }
}
