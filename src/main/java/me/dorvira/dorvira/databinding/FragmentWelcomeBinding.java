/*
 * Turns the fragment_welcome layout into a typed object with direct fields for its twelve views
 * and seven bindable values: one click handler and six boolean selection flags. The getters just
 * return the protected fields. The setters are abstract, so a subclass decides how a new value
 * reaches the views. The static inflate and bind methods pass the layout id to ViewDataBinding.
 * When no binding component is given, they use DataBindingUtil's default one.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final AppCompatImageView txtEmoji;

  @NonNull
  public final TextView txtSegmentFive;

  @NonNull
  public final TextView txtSegmentFour;

  @NonNull
  public final TextView txtSegmentOne;

  @NonNull
  public final TextView txtSegmentSix;

  @NonNull
  public final TextView txtSegmentThree;

  @NonNull
  public final TextView txtSegmentTwo;

  @NonNull
  public final TextView txtWelcomeDorvira;

  @NonNull
  public final TextView txtWhatsUp;

  /**
   * Shared by the clickable views of the layout and may be null; the getter returns whatever was
   * last stored, null included.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each selection flag starts as false and changes only through its setter.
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
   * Receives views the subclass has already located and cast, and stores them once in final
   * fields. _localFieldCount goes straight to the base class; the subclass passes 0.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TextView txtArtistName, TextView txtContinue,
      AppCompatImageView txtEmoji, TextView txtSegmentFive, TextView txtSegmentFour,
      TextView txtSegmentOne, TextView txtSegmentSix, TextView txtSegmentThree,
      TextView txtSegmentTwo, TextView txtWelcomeDorvira, TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.txtArtistName = txtArtistName;
    this.txtContinue = txtContinue;
    this.txtEmoji = txtEmoji;
    this.txtSegmentFive = txtSegmentFive;
    this.txtSegmentFour = txtSegmentFour;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentSix = txtSegmentSix;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWelcomeDorvira = txtWelcomeDorvira;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * The setters are abstract because storing the value is not enough: the implementation must also
   * mark what changed and schedule a rebind.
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
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_welcome under root and attaches the result only
    // when attachToRoot is true. It returns the binding for the new view tree.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut as above, for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_welcome; bind looks the binding up by
    // that layout id.
    return (FragmentWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_welcome);
  }
}
