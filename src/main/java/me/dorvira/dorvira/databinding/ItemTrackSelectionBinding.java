/*
 * Holds a data-binding object for the item_track_selection layout: a checkbox, a card, an image
 * and two text views as final fields, plus static factories to inflate or bind that layout. All
 * four inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind. The overloads with no component use DataBindingUtil.getDefaultComponent().
 * A concrete subclass finds the views and passes them through the protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemTrackSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRap;

  @NonNull
  public final TextView txtRapName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Stores the views in parameter order and forwards _localFieldCount to ViewDataBinding.
   */
  protected ItemTrackSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, CardView imgCard, ImageView imgRap, TextView txtRapName,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgCard = imgCard;
    this.imgRap = imgRap;
    this.txtRapName = txtRapName;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ItemTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument must be the binding class for R.layout.item_track_selection.
    return ViewDataBinding.<ItemTrackSelectionBinding>inflateInternal(inflater, R.layout.item_track_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view stays detached: null parent and false.
    return ViewDataBinding.<ItemTrackSelectionBinding>inflateInternal(inflater, R.layout.item_track_selection, null, false, component);
  }

  public static ItemTrackSelectionBinding bind(@NonNull View view) {
    // The view must already have been inflated from item_track_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this type.
    return (ItemTrackSelectionBinding)bind(component, view, R.layout.item_track_selection);
  }
}
