/*
 * Declares the typed view handles and bindable state for the activity_onboarding_streming layout,
 * with the same eight views and the same six selection flags plus click handler as the goal screen
 * binding. Static inflate and bind methods pass this layout id to ViewDataBinding, which
 * constructs the concrete subclass and hands the resolved views to the constructor. State changes
 * go through the abstract setters, and the getters only return the stored fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityOnboardingStremingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final RadioButton txtSegmentOne;

  @NonNull
  public final RadioButton txtSegmentThree;

  @NonNull
  public final RadioButton txtSegmentTwo;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * The handler and flags are protected so a subclass can write them inside its setters. All flags
   * start false and mHandler starts null.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected boolean mRecordSongs;

  @Bindable
  protected boolean mFindBeats;

  @Bindable
  protected boolean mImproveSkills;

  @Bindable
  protected boolean mConnectToArtist;

  @Bindable
  protected boolean mBuildFollowings;

  @Bindable
  protected boolean mDistributeToStreaming;

  /**
   * Each final view field is set exactly once from views already located in the inflated layout.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityOnboardingStremingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout lnrSlider, ScrollView scrollView, TextView txtContinue,
      RadioButton txtSegmentOne, RadioButton txtSegmentThree, RadioButton txtSegmentTwo,
      TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrSlider = lnrSlider;
    this.scrollView = scrollView;
    this.txtContinue = txtContinue;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * Abstract so the implementing class can mark the matching view state dirty alongside storing
   * the value. Assigning the fields directly would not refresh the views.
   */
  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  public abstract void setRecordSongs(boolean RecordSongs);

  public abstract void setFindBeats(boolean FindBeats);

  public abstract void setImproveSkills(boolean ImproveSkills);

  public abstract void setConnectToArtist(boolean ConnectToArtist);

  public abstract void setBuildFollowings(boolean BuildFollowings);

  public abstract void setDistributeToStreaming(boolean DistributeToStreaming);

  /**
   * Returns null until a handler has been set.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public boolean getRecordSongs() {
    return mRecordSongs;
  }

  public boolean getFindBeats() {
    return mFindBeats;
  }

  public boolean getImproveSkills() {
    return mImproveSkills;
  }

  public boolean getConnectToArtist() {
    return mConnectToArtist;
  }

  public boolean getBuildFollowings() {
    return mBuildFollowings;
  }

  public boolean getDistributeToStreaming() {
    return mDistributeToStreaming;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActivityOnboardingStremingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the non-deprecated ones supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingStremingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingStremingBinding>inflateInternal(inflater, R.layout.activity_onboarding_streming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingStremingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root
   * view.
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingStremingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingStremingBinding>inflateInternal(inflater, R.layout.activity_onboarding_streming, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_onboarding_streming, using the default
   * component.
   */
  public static ActivityOnboardingStremingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingStremingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, so the view must be that
    // layout's root.
    return (ActivityOnboardingStremingBinding)bind(component, view, R.layout.activity_onboarding_streming);
  }
}
