/*
 * Declares the binding surface for the profile rap item layout: eight typed view references, a Rap
 * and an OnClickListener as bindable variables, and static factories for
 * R.layout.item_other_personal_profile. The abstract setters let a subclass record which variable
 * changed and schedule a rebind, while the getters return the stored fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.objects.Rap;

public abstract class ItemOtherPersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox imgStar;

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

  /**
   * Located only by its resource id; no data is bound to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The subclass reads likes, image, plays, name and spotlighted from this value.
   */
  @Bindable
  protected Rap mRap;

  /**
   * One listener serves the whole item: the subclass installs it on the row, the star and the more
   * button, so the handler must tell clicks apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  protected ItemOtherPersonalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox imgStar, RoundedImageView ivRapImage,
      ConstraintLayout layMain, ImageView rapviewMoreButton, TextView tvRapCount,
      TextView tvRapname, TextView tvUsername, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStar = imgStar;
    this.ivRapImage = ivRapImage;
    this.layMain = layMain;
    this.rapviewMoreButton = rapviewMoreButton;
    this.tvRapCount = tvRapCount;
    this.tvRapname = tvRapname;
    this.tvUsername = tvUsername;
    this.viewDivider = viewDivider;
  }

  public abstract void setRap(@Nullable Rap Rap);

  @Nullable
  public Rap getRap() {
    return mRap;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemOtherPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOtherPersonalProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_other_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return (ItemOtherPersonalProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_other_personal_profile, null, false, component);
  }

  public static ItemOtherPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherPersonalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for an already inflated
    // view.
    return (ItemOtherPersonalProfileBinding)bind(component, view, R.layout.item_other_personal_profile);
  }
}
