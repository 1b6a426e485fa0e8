/*
 * Holds typed references to the views of the onboarding experience layout and the state for seven
 * bindable variables: six boolean option flags and a click handler. The static inflate and bind
 * methods create a binding for that layout, or attach one to it, through ViewDataBinding. The
 * concrete subclass supplies the abstract setters, which store a value and schedule a rebind.
 * Getters only return the stored fields, so each returns false, or null for the handler, until its
 * setter runs.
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

public abstract class ActivityOnboardingExperienceBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the views the subclass finds in the
   * inflated hierarchy; txtSegmentOne and txtSegmentTwo are RadioButtons rather than plain
   * TextViews.
   */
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
  public final RadioButton txtSegmentTwo;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * Option flags are meant to be written through the subclass setters, which also mark them dirty;
   * assigning a field directly requests no rebind, so the views would keep showing the old state.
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
  protected boolean mConnectToArtist;

  /**
   * One listener receives clicks from both the back image and the continue text; it is read when a
   * click arrives, so a replacement takes effect on the next click.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityOnboardingExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout lnrSlider, ScrollView scrollView,
      TextView txtContinue, RadioButton txtSegmentOne, RadioButton txtSegmentTwo,
      TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrSlider = lnrSlider;
    this.scrollView = scrollView;
    this.txtContinue = txtContinue;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * Implemented by the subclass to store the flag, set its dirty bit, notify property observers
   * and request a rebind.
   */
  public abstract void setBuildFollowings(boolean buildFollowings);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setRecordSongs(boolean recordSongs);

  public abstract void setDistributeToStreaming(boolean DistributeToStreaming);

  public abstract void setFindBeats(boolean FindBeats);

  public abstract void setImproveSkills(boolean ImproveSkills);

  public abstract void setHandler(@Nullable View.OnClickListener Handler);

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

  public abstract void setConnectToArtist(boolean ConnectToArtist);

  public boolean getBuildFollowings() {
    return mBuildFollowings;
  }

  public boolean getDistributeToStreaming() {
    return mDistributeToStreaming;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow the usual
   * LayoutInflater.inflate rules.
   */
  @NonNull
  public static ActivityOnboardingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityOnboardingExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // returned root view is detached, its layout_ attributes are not applied, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOnboardingExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_experience, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_onboarding_experience instead of
   * inflating a new one.
   */
  public static ActivityOnboardingExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingExperienceBinding)bind(component, view, R.layout.activity_onboarding_experience);
  }
}
