/*
 * Declares the binding for the not-winning contest list layout, which exposes a single FrameLayout
 * field named challengeDetailContainer. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. The component-taking versions reach ViewDataBinding with
 * R.layout.activity_contest_list_not_winning. A subclass supplies the frame layout through the
 * constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityContestListNotWinningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout challengeDetailContainer;

  protected ActivityContestListNotWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout challengeDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is final and set once here, so it is always the same view for this binding.
    this.challengeDetailContainer = challengeDetailContainer;
  }

  @NonNull
  public static ActivityContestListNotWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestListNotWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityContestListNotWinningBinding>inflateInternal(inflater, R.layout.activity_contest_list_not_winning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContestListNotWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestListNotWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityContestListNotWinningBinding>inflateInternal(inflater, R.layout.activity_contest_list_not_winning, null, false, component);
  }

  public static ActivityContestListNotWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestListNotWinningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the not-winning contest layout.
    return (ActivityContestListNotWinningBinding)bind(component, view, R.layout.activity_contest_list_not_winning);
  }
}
