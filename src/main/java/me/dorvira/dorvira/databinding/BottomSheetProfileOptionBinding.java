/*
 * Gives typed access to the profile option sheet's views and holds two bindable inputs: a UserData
 * profile and a blocked flag. The setters are abstract; the implementation in this document stores
 * each value and schedules a rebind, and the getters return the stored fields. The inflate
 * overloads create the layout and the bind overloads wrap an existing view. The overloads without
 * a component supply DataBindingUtil's default component and forward to the deprecated overloads.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserData;

public abstract class BottomSheetProfileOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRap;

  @NonNull
  public final ImageView ivRap;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvShare;

  /**
   * Set by the subclass's setProfile and read during rebinding to fill the name and photo. It
   * stays null until a profile is supplied.
   */
  @Bindable
  protected UserData mProfile;

  /**
   * Starts as false, so the block label shows the block wording until setIsBlocked(true) is called
   * and a rebind runs.
   */
  @Bindable
  protected boolean mIsBlocked;

  /**
   * Stores the nine views found in the inflated tree as final references.
   */
  protected BottomSheetProfileOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRap, ImageView ivRap, View separator1, View separator2,
      TextView tvBlockUser, TextView tvCancel, TextView tvName, TextView tvReportUser,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRap = cardRap;
    this.ivRap = ivRap;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvBlockUser = tvBlockUser;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvReportUser = tvReportUser;
    this.tvShare = tvShare;
  }

  /**
   * The implementation must store the value and request a rebind. Assigning mProfile alone would
   * not refresh the views.
   */
  public abstract void setProfile(@Nullable UserData profile);

  @Nullable
  public UserData getProfile() {
    return mProfile;
  }

  /**
   * Its implementation marks the blocked state dirty, so the next binding pass switches the
   * block/unblock label.
   */
  public abstract void setIsBlocked(boolean isBlocked);

  /**
   * Returns the stored value immediately, even if the views have not yet been rebound to it.
   */
  public boolean getIsBlocked() {
    return mIsBlocked;
  }

  @NonNull
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only shapes the layout parameters.
    return ViewDataBinding.<BottomSheetProfileOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned view is detached and must be added by the caller.
    return ViewDataBinding.<BottomSheetProfileOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_option, null, false, component);
  }

  public static BottomSheetProfileOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProfileOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for this layout and casts the result.
    return (BottomSheetProfileOptionBinding)bind(component, view, R.layout.bottom_sheet_profile_option);
  }
}
