/*
 * Holds typed references to the views of the get-started onboarding layout and one bindable
 * variable: the click handler shared by the back image and three segment texts. The static inflate
 * and bind methods create a binding for that layout, or attach one to it, through ViewDataBinding.
 * setHandler is supplied by the concrete subclass, and getHandler returns null until it has been
 * called.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityOnboardingGetStartedBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor from those the subclass maps out of the inflated
   * layout; the three segments are plain TextViews that receive click listeners.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtSegmentOne;

  @NonNull
  public final TextView txtSegmentThree;

  @NonNull
  public final TextView txtSegmentTwo;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * The click callbacks read this field when a click arrives, so changing it affects the next
   * click without rebinding any view.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityOnboardingGetStartedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout lnrSlider, ScrollView scrollView,
      TextView txtSegmentOne, TextView txtSegmentThree, TextView txtSegmentTwo,
      TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrSlider = lnrSlider;
    this.scrollView = scrollView;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * Implemented by the subclass to store the handler, notify property observers and request a
   * rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingGetStartedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOnboardingGetStartedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_get_started, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_onboarding_get_started instead of
   * inflating it again.
   */
  public static ActivityOnboardingGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingGetStartedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingGetStartedBinding)bind(component, view, R.layout.activity_onboarding_get_started);
  }
}
