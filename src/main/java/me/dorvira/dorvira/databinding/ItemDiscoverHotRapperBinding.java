/*
 * Gives typed access to the item_discover_hot_rapper layout. It holds the layout's seven views as
 * final fields and two bindable variables: a ClickHandler and a DiscoverChild row model. Callers
 * get an instance from the static inflate or bind methods, which all go through ViewDataBinding
 * with the R.layout.item_discover_hot_rapper id, and then supply data through setDataModal and
 * setClickHandler. Those setters are abstract here; the subclass stores the value and schedules a
 * rebind, and the getters return whatever was last stored.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.DiscoverChild;
import me.dorvira.dorvira.ui.base.ClickHandler;

public abstract class ItemDiscoverHotRapperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final CircleImageView ivRapper;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ConstraintLayout rlItemview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Written by the subclass setter and read back by getClickHandler. It is null until a handler is
   * set.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Holds the row model that the subclass reads when it fills the views. It is null until
   * setDataModal is called with a value.
   */
  @Bindable
  protected DiscoverChild mDataModal;

  /**
   * Receives views that the subclass has already located and keeps them as final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDiscoverHotRapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerName, ImageView ivCrown, CircleImageView ivRapper,
      ImageView ivUserVerified, ConstraintLayout rlItemview, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerName = containerName;
    this.ivCrown = ivCrown;
    this.ivRapper = ivRapper;
    this.ivUserVerified = ivUserVerified;
    this.rlItemview = rlItemview;
    this.tvName = tvName;
    this.tvRank = tvRank;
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
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the row is not added to it.
   */
  @NonNull
  public static ItemDiscoverHotRapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id with an explicit binding component. The result's
   * concrete type depends on that layout.
   */
  @NonNull
  @Deprecated
  public static ItemDiscoverHotRapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverHotRapperBinding>inflateInternal(inflater, R.layout.item_discover_hot_rapper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemDiscoverHotRapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHotRapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverHotRapperBinding>inflateInternal(inflater, R.layout.item_discover_hot_rapper, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemDiscoverHotRapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverHotRapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverHotRapperBinding)bind(component, view, R.layout.item_discover_hot_rapper);
  }
}
