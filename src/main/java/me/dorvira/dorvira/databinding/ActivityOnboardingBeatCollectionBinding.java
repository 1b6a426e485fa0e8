/*
 * Holds typed references to the views of the beat-collection onboarding layout and to ten bindable
 * values: nine boolean genre or mood flags and one click handler. Callers get an instance through
 * inflate or bind, which pass the layout resource to the ViewDataBinding helpers, and then push
 * state through the abstract setters. Each getter reads the protected field that a concrete
 * subclass writes in its setter. A getter therefore returns the last value set, even before the
 * views have been rebound.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

/**
 * Abstract because a subclass supplies every setter along with the dirty-flag bookkeeping behind
 * it, so callers should hold this type rather than the subclass.
 */
public abstract class ActivityOnboardingBeatCollectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and points at the same view for the life
   * of the binding.
   */
  @NonNull
  public final RadioGroup grp1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestion2;

  @NonNull
  public final RadioButton txtSegmentEight;

  @NonNull
  public final RadioButton txtSegmentFive;

  @NonNull
  public final RadioButton txtSegmentFour;

  @NonNull
  public final RadioButton txtSegmentNine;

  @NonNull
  public final RadioButton txtSegmentOne;

  @NonNull
  public final RadioButton txtSegmentSeven;

  @NonNull
  public final RadioButton txtSegmentSix;

  @NonNull
  public final RadioButton txtSegmentThree;

  @NonNull
  public final RadioButton txtSegmentTwo;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * Each flag starts as false, so until a setter runs every segment counts as unselected.
   */
  @Bindable
  protected boolean mHiphop;

  @Bindable
  protected boolean mTrap;

  @Bindable
  protected boolean mRnb;

  @Bindable
  protected boolean mPop;

  @Bindable
  protected boolean mUpbeat;

  @Bindable
  protected boolean mChill;

  @Bindable
  protected boolean mHappy;

  @Bindable
  protected boolean mSad;

  @Bindable
  protected boolean mDark;

  /**
   * Stays null until setHandler is called, so getHandler can return null.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes zero; the view arguments arrive already cast from the bindings array.
   */
  protected ActivityOnboardingBeatCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup grp1, ImageView imgBack, LinearLayout lnrSlider,
      ScrollView scrollView, TextView txtContinue, TextView txtQuestion, TextView txtQuestion2,
      RadioButton txtSegmentEight, RadioButton txtSegmentFive, RadioButton txtSegmentFour,
      RadioButton txtSegmentNine, RadioButton txtSegmentOne, RadioButton txtSegmentSeven,
      RadioButton txtSegmentSix, RadioButton txtSegmentThree, RadioButton txtSegmentTwo,
      TextView txtSkip, TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grp1 = grp1;
    this.imgBack = imgBack;
    this.lnrSlider = lnrSlider;
    this.scrollView = scrollView;
    this.txtContinue = txtContinue;
    this.txtQuestion = txtQuestion;
    this.txtQuestion2 = txtQuestion2;
    this.txtSegmentEight = txtSegmentEight;
    this.txtSegmentFive = txtSegmentFive;
    this.txtSegmentFour = txtSegmentFour;
    this.txtSegmentNine = txtSegmentNine;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentSeven = txtSegmentSeven;
    this.txtSegmentSix = txtSegmentSix;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtSkip = txtSkip;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind, while the getter
   * below returns the stored value at once.
   */
  public abstract void setHiphop(boolean Hiphop);

  public boolean getHiphop() {
    return mHiphop;
  }

  public abstract void setTrap(boolean Trap);

  public boolean getTrap() {
    return mTrap;
  }

  public abstract void setRnb(boolean Rnb);

  public boolean getRnb() {
    return mRnb;
  }

  public abstract void setPop(boolean Pop);

  public boolean getPop() {
    return mPop;
  }

  public abstract void setUpbeat(boolean Upbeat);

  public boolean getUpbeat() {
    return mUpbeat;
  }

  public abstract void setChill(boolean Chill);

  public boolean getChill() {
    return mChill;
  }

  public abstract void setHappy(boolean Happy);

  public boolean getHappy() {
    return mHappy;
  }

  public abstract void setSad(boolean Sad);

  public boolean getSad() {
    return mSad;
  }

  public abstract void setDark(boolean Dark);

  public boolean getDark() {
    return mDark;
  }

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Falls back on the default DataBindingComponent held by DataBindingUtil, which is null unless
   * one has been registered.
   */
  @NonNull
  public static ActivityOnboardingBeatCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBeatCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBeatCollectionBinding>inflateInternal(inflater, R.layout.activity_onboarding_beat_collection, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ActivityOnboardingBeatCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent container.
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBeatCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBeatCollectionBinding>inflateInternal(inflater, R.layout.activity_onboarding_beat_collection, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, and uses the default component.
   */
  @NonNull
  public static ActivityOnboardingBeatCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBeatCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_onboarding_beat_collection.
    return (ActivityOnboardingBeatCollectionBinding)bind(component, view, R.layout.activity_onboarding_beat_collection);
  }
}
