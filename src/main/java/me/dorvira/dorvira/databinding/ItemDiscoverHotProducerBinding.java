/*
 * Declares the item_discover_hot_producer binding: final fields for the seven views passed to the
 * constructor, plus two bindable variables, a DiscoverChild model and a ClickHandler. Callers set
 * those through the abstract setters, which the concrete class implements to mark itself dirty and
 * rebind. Every static inflate and bind overload forwards to ViewDataBinding with this layout's
 * id, using DataBindingUtil's default component when none is given. The object returned is
 * therefore the concrete binding created for that layout.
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

public abstract class ItemDiscoverHotProducerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final CircleImageView ivProducer;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final ConstraintLayout rlItemview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * The variable holds the model of the Item view.
   */
  @Bindable
  protected DiscoverChild mDataModal;

  /**
   * Receives row clicks together with the current model; while it is null, clicks are ignored.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Represents the base constructor for data binding.
   *
   * This constructor sets the root view of the binding as well as the child views passed.
   *
   * @param _bindingComponent The root DataBinding component.
   * @param _root             The root view for this component, children views are bind to this View.
   * @param _localFieldCount  The number of local fields.
   */
  protected ItemDiscoverHotProducerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerName, ImageView ivCrown,
      CircleImageView ivProducer, ImageView ivUserVerified, ConstraintLayout rlItemview,
      TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerName = containerName;
    this.ivCrown = ivCrown;
    this.ivProducer = ivProducer;
    this.ivUserVerified = ivUserVerified;
    this.rlItemview = rlItemview;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public DiscoverChild getDataModal() {
    return mDataModal;
  }

  /**
   * Implementations store the model and schedule a rebind that refreshes the row's text, colours
   * and icons.
   */
  public abstract void setDataModal(DiscoverChild DataModal);

  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(ClickHandler ClickHandler);

  @NonNull
  public static ItemDiscoverHotProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHotProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater itself honours attachToRoot, so a true value adds the row to root before the
    // binding is returned.
    return ViewDataBinding.<ItemDiscoverHotProducerBinding>inflateInternal(inflater, R.layout.item_discover_hot_producer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverHotProducerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverHotProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemDiscoverHotProducerBinding>inflateInternal(inflater, R.layout.item_discover_hot_producer, null, false, component);
  }

  public static ItemDiscoverHotProducerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverHotProducerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding create the binding that matches this layout; the
    // cast narrows the result.
    return (ItemDiscoverHotProducerBinding)bind(component, view, R.layout.item_discover_hot_producer);
  }
}
