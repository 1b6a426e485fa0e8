/*
 * Declares the view fields and bindable state for the activity_what_you_excited layout: ten view
 * references, a click handler and six boolean choices. The getters live here, while the setters
 * are left abstract for a generated subclass to implement and rebind. The static inflate and bind
 * methods are the entry points. Each passes the layout id to the data binding library, which
 * builds the concrete subclass and returns it typed as this class. The non-deprecated overloads
 * fill in the default binding component and delegate to the deprecated ones that take it
 * explicitly.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityWhatYouExcitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnrSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final CheckBox txtSegmentFive;

  @NonNull
  public final CheckBox txtSegmentFour;

  @NonNull
  public final CheckBox txtSegmentOne;

  @NonNull
  public final CheckBox txtSegmentThree;

  @NonNull
  public final CheckBox txtSegmentTwo;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * Protected so that the generated subclass can read it in its bindings; other code goes through
   * getHandler and setHandler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each of the six flags is written through its abstract setter; the getters below only return
   * the stored value.
   */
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
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument fills the field
   * of the same name.
   */
  protected ActivityWhatYouExcitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout lnrSlider, ScrollView scrollView,
      TextView txtContinue, CheckBox txtSegmentFive, CheckBox txtSegmentFour,
      CheckBox txtSegmentOne, CheckBox txtSegmentThree, CheckBox txtSegmentTwo,
      TextView txtWhatsUp) {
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
   * Abstract so that the generated subclass decides how a new handler is stored and triggers a
   * rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setRecordSongs(boolean recordSongs);

  public boolean getRecordSongs() {
    return mRecordSongs;
  }

  public abstract void setFindBeats(boolean findBeats);

  public boolean getFindBeats() {
    return mFindBeats;
  }

  public abstract void setImproveSkills(boolean improveSkills);

  public boolean getImproveSkills() {
    return mImproveSkills;
  }

  public abstract void setConnectToArtist(boolean connectToArtist);

  public boolean getConnectToArtist() {
    return mConnectToArtist;
  }

  public abstract void setBuildFollowings(boolean buildFollowings);

  public boolean getBuildFollowings() {
    return mBuildFollowings;
  }

  public abstract void setDistributeToStreaming(boolean distributeToStreaming);

  public boolean getDistributeToStreaming() {
    return mDistributeToStreaming;
  }

  @NonNull
  public static ActivityWhatYouExcitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatYouExcitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the result is the binding for
    // the layout's root view.
    return ViewDataBinding.<ActivityWhatYouExcitedBinding>inflateInternal(inflater, R.layout.activity_what_you_excited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatYouExcitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatYouExcitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views detached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<ActivityWhatYouExcitedBinding>inflateInternal(inflater, R.layout.activity_what_you_excited, null, false, component);
  }

  public static ActivityWhatYouExcitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatYouExcitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the cast relies on view being the
    // root of activity_what_you_excited.
    return (ActivityWhatYouExcitedBinding)bind(component, view, R.layout.activity_what_you_excited);
  }
}
