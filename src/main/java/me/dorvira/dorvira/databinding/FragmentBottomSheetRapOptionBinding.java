/*
 * Holds typed references to the views of the rap option bottom sheet and the Rap it shows, and
 * gives static entry points that inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it, and those hand the layout resource to ViewDataBinding. The concrete subclass
 * supplies the view references and implements setRap.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Rap;

public abstract class FragmentBottomSheetRapOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerCancel;

  @NonNull
  public final RecyclerView rclRapOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setRap; getRap returns it, and it is null until a rap has been set or
   * after setRap(null).
   */
  @Bindable
  protected Rap mRap;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track; the view
   * arguments arrive already resolved from the layout and are only stored here.
   */
  protected FragmentBottomSheetRapOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCancel, RecyclerView rclRapOption, TextView tvCancel,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCancel = containerCancel;
    this.rclRapOption = rclRapOption;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding, which stores the rap in mRap and schedules the name to be
   * rebound.
   */
  public abstract void setRap(@Nullable Rap rap);

  @Nullable
  public Rap getRap() {
    return mRap;
  }

  @NonNull
  public static FragmentBottomSheetRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with a null root the view is returned
    // unattached whatever attachToRoot says.
    return ViewDataBinding.<FragmentBottomSheetRapOptionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_rap_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetRapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentBottomSheetRapOptionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_rap_option, null, false, component);
  }

  public static FragmentBottomSheetRapOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetRapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // fragment_bottom_sheet_rap_option.
    return (FragmentBottomSheetRapOptionBinding)bind(component, view, R.layout.fragment_bottom_sheet_rap_option);
  }
}
