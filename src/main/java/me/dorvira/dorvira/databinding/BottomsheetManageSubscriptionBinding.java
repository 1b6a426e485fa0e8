/*
 * Gives typed access to the views of the bottomsheet_manage_subscription layout: a main container,
 * a cancel-subscription row with its image and text, a cancel row container with its image and
 * text, and a separator. The inflate overloads build the layout, and the bind overloads wrap a
 * view that already exists. The overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads that accept one. No bindable variables are
 * declared, so callers work through the final view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class BottomsheetManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constraintCancelSubscription;

  @NonNull
  public final ConstraintLayout containerCancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancelSubscription;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSubscription;

  /**
   * Receives the eight views located in the inflated tree and keeps them as final references.
   * clMain is the layout's root container.
   */
  protected BottomsheetManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain,
      ConstraintLayout constraintCancelSubscription, ConstraintLayout containerCancel,
      ImageView ivCancel, ImageView ivCancelSubscription, View separator2, TextView tvCancel,
      TextView tvCancelSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintCancelSubscription = constraintCancelSubscription;
    this.containerCancel = containerCancel;
    this.ivCancel = ivCancel;
    this.ivCancelSubscription = ivCancelSubscription;
    this.separator2 = separator2;
    this.tvCancel = tvCancel;
    this.tvCancelSubscription = tvCancelSubscription;
  }

  @NonNull
  public static BottomsheetManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. root supplies layout parameters, and attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<BottomsheetManageSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<BottomsheetManageSubscriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_manage_subscription, null, false, component);
  }

  public static BottomsheetManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetManageSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the static ViewDataBinding.bind with this layout id and casts the binding it returns.
    return (BottomsheetManageSubscriptionBinding)bind(component, view, R.layout.bottomsheet_manage_subscription);
  }
}
