/*
 * Exposes the six views of the item_remixes layout as final fields: a card, two images and three
 * text views. Static factories create the binding: the inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The class is abstract, so the object returned is a concrete subclass supplied by the data
 * binding library.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemRemixesBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRap;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtRapName;

  @NonNull
  public final TextView txtUserName;

  protected ItemRemixesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgCard, ImageView imgRap, ImageView imgSetting, TextView txtCount,
      TextView txtRapName, TextView txtUserName) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.imgRap = imgRap;
    this.imgSetting = imgSetting;
    this.txtCount = txtCount;
    this.txtRapName = txtRapName;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ItemRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params to the root even when attachToParent is false; with true the
    // root is also added to it.
    return ViewDataBinding.<ItemRemixesBinding>inflateInternal(inflater, R.layout.item_remixes, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRemixesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemixesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemixesBinding>inflateInternal(inflater, R.layout.item_remixes, null, false, component);
  }

  public static ItemRemixesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemixesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_remixes.
    return (ItemRemixesBinding)bind(component, view, R.layout.item_remixes);
  }
}
