/*
 * Declares the typed view handles and bindable state for the activity_onboarding_goal layout, plus
 * the static entry points that inflate that layout or attach to it. The inflate and bind calls
 * hand the layout id to ViewDataBinding, which builds the concrete subclass and passes the
 * resolved views to the constructor here. Six boolean selections and one click handler are held as
 * protected fields. Callers change them only through the abstract setters, whose implementations
 * store the value and schedule a rebind, while the getters here read the stored field back.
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

public abstract class ActivityOnboardingGoalBinding extends ViewDataBinding {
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
   * Each selection flag starts false until its setter runs. The getters below return the last
   * value stored, not anything read from the views.
   */
  @Bindable
  protected boolean mBuildFollowings;

  @Bindable
  protected boolean mRecordSongs;

  @Bindable
  protected boolean mDistributeToStreaming;

  @Bindable
  protected boolean mFindBeats;

  @Bindable
  protected boolean mImproveSkills;

  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected boolean mConnectToArtist;

  /**
   * The views arrive already looked up from the inflated hierarchy, so every final field is
   * assigned exactly once here. _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  protected ActivityOnboardingGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Setters are abstract so the concrete binding can pair each store with a dirty bit and a rebind
   * request. Writing the protected field directly would skip the view update.
   */
  public abstract void setBuildFollowings(boolean BuildFollowings);

  public abstract void setRecordSongs(boolean RecordSongs);

  public abstract void setDistributeToStreaming(boolean DistributeToStreaming);

  public abstract void setFindBeats(boolean FindBeats);

  public abstract void setImproveSkills(boolean ImproveSkills);

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

  public abstract void setConnectToArtist(boolean ConnectToArtist);

  public boolean getBuildFollowings() {
    return mBuildFollowings;
  }

  public boolean getRecordSongs() {
    return mRecordSongs;
  }

  public boolean getDistributeToStreaming() {
    return mDistributeToStreaming;
  }

  public boolean getFindBeats() {
    return mFindBeats;
  }

  public boolean getImproveSkills() {
    return mImproveSkills;
  }

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public boolean getConnectToArtist() {
    return mConnectToArtist;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityOnboardingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the non-deprecated ones fill in
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingGoalBinding>inflateInternal(inflater, R.layout.activity_onboarding_goal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityOnboardingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingGoalBinding>inflateInternal(inflater, R.layout.activity_onboarding_goal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_onboarding_goal; the view passed in must
   * be that layout's root.
   */
  public static ActivityOnboardingGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingGoalBinding)bind(component, view, R.layout.activity_onboarding_goal);
  }
}
