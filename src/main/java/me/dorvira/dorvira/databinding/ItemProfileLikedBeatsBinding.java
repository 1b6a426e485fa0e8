/*
 * Declares the typed handle for the item_profile_liked_beats layout: final references to its eight
 * views, plus three bindable variables (a Beat, a click listener and a personal-profile flag),
 * each with a getter and an abstract setter. A concrete subclass implements the setters to push
 * changes into the views. Callers get an instance from the static inflate overloads, which build
 * the views from the layout, or from bind, which wraps a view that is already inflated. Every
 * overload ends in the library's inflateInternal or bind with the same layout id.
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
import me.dorvira.dorvira.rest.objects.Beat;

public abstract class ItemProfileLikedBeatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecord;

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
   * Backing fields for the bindable variables. The getters return them directly, while writes go
   * through the abstract setters so the subclass can record what changed.
   */
  @Bindable
  protected Beat mRap;

  @Bindable
  protected View.OnClickListener mClickHandler;

  @Bindable
  protected Boolean mIsPersonalProfile;

  /**
   * Receives views that the subclass has already resolved and cast, and stores them. The count of
   * observed local fields is passed on to the base class.
   */
  protected ItemProfileLikedBeatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRecord, RoundedImageView ivRapImage,
      ConstraintLayout layMain, ImageView rapviewMoreButton, TextView tvRapCount,
      TextView tvRapname, TextView tvUsername, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivRapImage = ivRapImage;
    this.layMain = layMain;
    this.rapviewMoreButton = rapviewMoreButton;
    this.tvRapCount = tvRapCount;
    this.tvRapname = tvRapname;
    this.tvUsername = tvUsername;
    this.viewDivider = viewDivider;
  }

  public abstract void setRap(@Nullable Beat rap);

  @Nullable
  public Beat getRap() {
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
  public static ItemProfileLikedBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLikedBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLikedBeatsBinding>inflateInternal(inflater, R.layout.item_profile_liked_beats, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params apply and the
   * caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemProfileLikedBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLikedBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLikedBeatsBinding>inflateInternal(inflater, R.layout.item_profile_liked_beats, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_profile_liked_beats. The cast in the overload assumes
   * the view came from that layout.
   */
  public static ItemProfileLikedBeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLikedBeatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileLikedBeatsBinding)bind(component, view, R.layout.item_profile_liked_beats);
  }
}
