/*
 * Gives typed access to the four views of the item_beat_playlist layout through a data-binding
 * base class. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and both bind overloads end in the base class's bind call. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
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

public abstract class ItemBeatPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artwork;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views as given and passes the component, root and local field count to the
   * base class. Construction from outside goes through the static inflate and bind methods.
   */
  protected ItemBeatPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artwork, CardView cardView2, TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.cardView2 = cardView2;
    this.desc = desc;
    this.title = title;
  }

  @NonNull
  public static ItemBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes root and attachToRoot through unchanged, with this
   * layout's id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeatPlaylistBinding>inflateInternal(inflater, R.layout.item_beat_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<ItemBeatPlaylistBinding>inflateInternal(inflater, R.layout.item_beat_playlist, null, false, component);
  }

  public static ItemBeatPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeatPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a looser type, so its result is cast to this layout's binding
    // type.
    return (ItemBeatPlaylistBinding)bind(component, view, R.layout.item_beat_playlist);
  }
}
