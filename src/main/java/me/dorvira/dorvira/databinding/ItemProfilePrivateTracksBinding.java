/*
 * Typed handle for the item_profile_private_tracks layout: final references to its seven views and
 * two bindable variables, a Rap and a click listener. Each variable has a getter and an abstract
 * setter that a concrete subclass implements. The static inflate overloads create the views from
 * the layout, and bind wraps a view that already exists; all of them end in the library's
 * inflateInternal or bind with this layout id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.objects.Rap;

public abstract class ItemProfilePrivateTracksBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivRapImage;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final ImageView rapviewMoreButton;

  @NonNull
  public final TextView tvRapCount;

  @NonNull
  public final TextView tvRapname;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewDivider;

  /**
   * The getters read these fields directly. The subclass setters write them and mark the matching
   * dirty bit.
   */
  @Bindable
  protected Rap mRap;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The view parameters arrive already cast from the subclass's mapped binding array. The base
   * class receives the local field count.
   */
  protected ItemProfilePrivateTracksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivRapImage, ConstraintLayout layMain,
      ImageView rapviewMoreButton, TextView tvRapCount, TextView tvRapname, TextView tvUsername,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRapImage = ivRapImage;
    this.layMain = layMain;
    this.rapviewMoreButton = rapviewMoreButton;
    this.tvRapCount = tvRapCount;
    this.tvRapname = tvRapname;
    this.tvUsername = tvUsername;
    this.viewDivider = viewDivider;
  }

  public abstract void setRap(@Nullable Rap rap);

  @Nullable
  public Rap getRap() {
    return mRap;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Passes the default binding component, for callers that have no custom component.
   */
  @NonNull
  public static ItemProfilePrivateTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePrivateTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfilePrivateTracksBinding>inflateInternal(inflater, R.layout.item_profile_private_tracks, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemProfilePrivateTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePrivateTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfilePrivateTracksBinding>inflateInternal(inflater, R.layout.item_profile_private_tracks, null, false, component);
  }

  public static ItemProfilePrivateTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_profile_private_tracks.
   */
  @Deprecated
  public static ItemProfilePrivateTracksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfilePrivateTracksBinding)bind(component, view, R.layout.item_profile_private_tracks);
  }
}
