/*
 * Holds typed references to the views of the beat option bottom sheet and the Beat it shows, and
 * gives static entry points that inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it, and those hand the layout resource to ViewDataBinding. The concrete subclass
 * supplies the view references and implements setBeat.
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
import me.dorvira.dorvira.rest.objects.Beat;

public abstract class FragmentBottomSheetBeatOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerCancel;

  @NonNull
  public final RecyclerView rclRapOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setBeat; getBeat returns it, and it is null until a beat has been set or
   * after setBeat(null).
   */
  @Bindable
  protected Beat mBeat;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track; the view
   * arguments arrive already resolved from the layout and are only stored here.
   */
  protected FragmentBottomSheetBeatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCancel, RecyclerView rclRapOption, TextView tvCancel,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCancel = containerCancel;
    this.rclRapOption = rclRapOption;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding, which stores the beat in mBeat and schedules the title to
   * be rebound.
   */
  public abstract void setBeat(@Nullable Beat beat);

  @Nullable
  public Beat getBeat() {
    return mBeat;
  }

  @NonNull
  public static FragmentBottomSheetBeatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBeatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with a null root the view is returned
    // unattached whatever attachToRoot says.
    return ViewDataBinding.<FragmentBottomSheetBeatOptionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_beat_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBeatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBeatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentBottomSheetBeatOptionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_beat_option, null, false, component);
  }

  public static FragmentBottomSheetBeatOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBeatOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // fragment_bottom_sheet_beat_option.
    return (FragmentBottomSheetBeatOptionBinding)bind(component, view, R.layout.fragment_bottom_sheet_beat_option);
  }
}
