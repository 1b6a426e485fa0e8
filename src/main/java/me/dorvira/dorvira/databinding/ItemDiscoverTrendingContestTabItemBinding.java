/*
 * Exposes the cover image of the item_discover_trending_contest_tab_item layout, plus two bindable
 * variables, a click handler and a DiscoverChild data model. Static factories inflate the layout
 * or wrap a view that already exists. Each short overload forwards to its component-taking twin
 * with DataBindingUtil's default component. The subclass implements both setters and reads the
 * stored fields when a click arrives.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.DiscoverChild;
import me.dorvira.dorvira.ui.base.ClickHandler;

public abstract class ItemDiscoverTrendingContestTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverPage;

  /**
   * Kept protected so the subclass can store the handler on set and read it when a click happens.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The item's data model; the subclass passes it to the click handler with the clicked view.
   */
  @Bindable
  protected DiscoverChild mDataModal;

  protected ItemDiscoverTrendingContestTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverPage = ivCoverPage;
  }

  /**
   * Implemented by the subclass; getClickHandler reads the field directly, so it returns what that
   * implementation stored, or null before that.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Also implemented by the subclass, and read back through getDataModal without copying.
   */
  public abstract void setDataModal(@Nullable DiscoverChild dataModal);

  @Nullable
  public DiscoverChild getDataModal() {
    return mDataModal;
  }

  @NonNull
  public static ItemDiscoverTrendingContestTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingContestTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverTrendingContestTabItemBinding>inflateInternal(inflater, R.layout.item_discover_trending_contest_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTrendingContestTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingContestTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemDiscoverTrendingContestTabItemBinding>inflateInternal(inflater, R.layout.item_discover_trending_contest_tab_item, null, false, component);
  }

  public static ItemDiscoverTrendingContestTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTrendingContestTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns for this layout id.
    return (ItemDiscoverTrendingContestTabItemBinding)bind(component, view, R.layout.item_discover_trending_contest_tab_item);
  }
}
