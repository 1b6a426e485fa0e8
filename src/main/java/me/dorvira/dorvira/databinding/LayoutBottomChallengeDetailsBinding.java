/*
 * Holds the inflated views of layout_bottom_challenge_details: the root ConstraintLayout, two
 * divider views, a RecyclerView and two AppCompatTextView headers. The inflate overloads build a
 * new view tree from that layout id, and the bind overloads wrap a tree that already exists. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The fields are
 * final and are set once, through the protected constructor that
 * LayoutBottomChallengeDetailsBindingImpl calls.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class LayoutBottomChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderDescription;

  /**
   * Parameter order matters, because each argument is assigned straight to the field of the same
   * name. _localFieldCount is passed on for ViewDataBinding's observable-field tracking.
   */
  protected LayoutBottomChallengeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, View divider1, View dividerHeader,
      RecyclerView rvContent, AppCompatTextView tvHeader, AppCompatTextView tvHeaderDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.divider1 = divider1;
    this.dividerHeader = dividerHeader;
    this.rvContent = rvContent;
    this.tvHeader = tvHeader;
    this.tvHeaderDescription = tvHeaderDescription;
  }

  /**
   * The view is added to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static LayoutBottomChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomChallengeDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_challenge_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so no container's layout params are applied and the caller
   * must add the view itself.
   */
  @NonNull
  public static LayoutBottomChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomChallengeDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_challenge_details, null, false, component);
  }

  /**
   * Wraps an existing layout_bottom_challenge_details root rather than inflating a new one.
   */
  public static LayoutBottomChallengeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding created for this layout id being this type.
    return (LayoutBottomChallengeDetailsBinding)bind(component, view, R.layout.layout_bottom_challenge_details);
  }
}
