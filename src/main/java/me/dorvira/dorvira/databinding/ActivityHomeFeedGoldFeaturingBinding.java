/*
 * Declares the binding for the gold featuring layout: two TextView buttons and a CircleImageView
 * from the hdodenhof circleimageview library. The overloads without a component pass
 * DataBindingUtil's default component on. The component-taking versions call ViewDataBinding with
 * R.layout.activity_home_feed_gold_featuring. A subclass fills the three fields through the
 * constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public abstract class ActivityHomeFeedGoldFeaturingBinding extends ViewDataBinding {
  /**
   * btnContinue and btnDone are declared as TextView, so code using them gets no Button-specific
   * methods.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CircleImageView profileImage;

  protected ActivityHomeFeedGoldFeaturingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView btnDone, CircleImageView profileImage) {
    // The three views are stored as final fields once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDone = btnDone;
    this.profileImage = profileImage;
  }

  @NonNull
  public static ActivityHomeFeedGoldFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeFeedGoldFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether root becomes the parent or only lends layout
    // parameters.
    return ViewDataBinding.<ActivityHomeFeedGoldFeaturingBinding>inflateInternal(inflater, R.layout.activity_home_feed_gold_featuring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeFeedGoldFeaturingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeFeedGoldFeaturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout without a parent; the caller must attach it.
    return ViewDataBinding.<ActivityHomeFeedGoldFeaturingBinding>inflateInternal(inflater, R.layout.activity_home_feed_gold_featuring, null, false, component);
  }

  public static ActivityHomeFeedGoldFeaturingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeFeedGoldFeaturingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the gold featuring layout.
    return (ActivityHomeFeedGoldFeaturingBinding)bind(component, view, R.layout.activity_home_feed_gold_featuring);
  }
}
