/*
 * Declares the typed binding for the item_personal_profile layout. It holds final references to
 * the row's views and three bindable variables: a Rap, a click listener and a nullable Boolean.
 * Subclasses implement the setters that push those values into the views. The inflate overloads
 * create the views from the layout resource, and the bind overloads attach to a view already
 * inflated from it. Both routes use DataBindingUtil's default component unless a component is
 * passed in.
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

/**
 * Code that holds this base type can use the view fields directly and change the variables only
 * through the abstract setters.
 */
public abstract class ItemPersonalProfileBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewDivider;

  /**
   * Holds the last value passed to setRap; getRap returns it unchanged, and the concrete subclass
   * reads it on every rebind.
   */
  @Bindable
  protected Rap mRap;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Kept boxed, so null is a possible value separate from false; the getter hands back whatever
   * was stored.
   */
  @Bindable
  protected Boolean mIsPersonalProfile;

  /**
   * Called by the generated subclass once the layout's views are located. Each view argument is
   * stored unchanged, so each one must be the matching view of item_personal_profile.
   */
  protected ItemPersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox imgStar, RoundedImageView ivRapImage, ConstraintLayout layMain,
      ImageView rapviewMoreButton, TextView tvRapCount, TextView tvRapname, TextView tvUsername,
      View viewDivider) {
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

  /**
   * Implementations must also mark the binding dirty so that the views pick up the new value;
   * assigning the field alone would not update them.
   */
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

  public abstract void setIsPersonalProfile(@Nullable Boolean isPersonalProfile);

  @Nullable
  public Boolean getIsPersonalProfile() {
    return mIsPersonalProfile;
  }

  @NonNull
  public static ItemPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalProfileBinding>inflateInternal(inflater, R.layout.item_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemPersonalProfileBinding>inflateInternal(inflater, R.layout.item_personal_profile, null, false, component);
  }

  public static ItemPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_personal_profile, because the lookup is
    // made against that layout id.
    return (ItemPersonalProfileBinding)bind(component, view, R.layout.item_personal_profile);
  }
}
