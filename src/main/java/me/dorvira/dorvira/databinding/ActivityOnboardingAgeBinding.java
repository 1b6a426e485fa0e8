/*
 * Abstract data-binding type for R.layout.activity_onboarding_age. It exposes ten views, including
 * the back image, the continue text and five radio-button segments, as final fields. It also holds
 * seven bindable variables: six booleans and one click handler. Callers change state through the
 * abstract setters, which the concrete subclass implements to store the value and schedule a
 * rebind; the getters just read the stored fields. The static factories inflate or bind through
 * ViewDataBinding, using the default binding component unless one is given.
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

public abstract class ActivityOnboardingAgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final RadioButton txtSegmentFive;

  @NonNull
  public final RadioButton txtSegmentFour;

  @NonNull
  public final RadioButton txtSegmentOne;

  @NonNull
  public final RadioButton txtSegmentThree;

  @NonNull
  public final RadioButton txtSegmentTwo;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * Backing store for the bindable variables; only the subclass setters write them, and the
   * getters return them. Before any setter runs, the booleans read false and the handler null.
   */
  @Bindable
  protected boolean mBuildFollowings;

  @Bindable
  protected boolean mConnectToArtist;

  @Bindable
  protected boolean mDistributeToStreaming;

  @Bindable
  protected boolean mFindBeats;

  @Bindable
  protected boolean mImproveSkills;

  /**
   * Listener that receives clicks from the bound views; it may be null, in which case clicks do
   * nothing.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected boolean mRecordSongs;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views are supplied
   * already resolved by the subclass.
   */
  protected ActivityOnboardingAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout lnrSlider, ScrollView scrollView, TextView txtContinue,
      RadioButton txtSegmentFive, RadioButton txtSegmentFour, RadioButton txtSegmentOne,
      RadioButton txtSegmentThree, RadioButton txtSegmentTwo, TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrSlider = lnrSlider;
    this.scrollView = scrollView;
    this.txtContinue = txtContinue;
    this.txtSegmentFive = txtSegmentFive;
    this.txtSegmentFour = txtSegmentFour;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * Each setter is expected to store its value and mark it for the next binding pass.
   */
  public abstract void setBuildFollowings(boolean buildFollowings);

  public abstract void setConnectToArtist(boolean connectToArtist);

  public abstract void setDistributeToStreaming(boolean distributeToStreaming);

  public abstract void setFindBeats(boolean findBeats);

  public abstract void setImproveSkills(boolean improveSkills);

  public abstract void setHandler(View.OnClickListener handler);

  public abstract void setRecordSongs(boolean recordSongs);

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

  @NonNull
  public static ActivityOnboardingAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step.
    return ViewDataBinding.<ActivityOnboardingAgeBinding>inflateInternal(inflater, R.layout.activity_onboarding_age, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityOnboardingAgeBinding>inflateInternal(inflater, R.layout.activity_onboarding_age, null, false, component);
  }

  public static ActivityOnboardingAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an existing view of this layout; the result is
    // cast to this type.
    return (ActivityOnboardingAgeBinding)bind(component, view, R.layout.activity_onboarding_age);
  }
}
