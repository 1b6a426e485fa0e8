/*
 * Data-binding class for the `activity_all_challenges` layout that exposes six of its views as
 * final fields typed to their widgets. Each inflate and bind overload ends in ViewDataBinding,
 * which creates the concrete binding and fills these fields. The overloads without a component
 * argument forward DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public abstract class ActivityAllChallengesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout challengeContentArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NoSwipeViewPager viewpager;

  /**
   * Called by the concrete binding subclass with views already found in the layout. The component
   * and local field count go unchanged to ViewDataBinding, and each view is stored once because
   * the fields are final.
   */
  protected ActivityAllChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout challengeContentArea, ProgressBar progressBar, SearchView searchView,
      TabLayout tabs, TextView txtTitle, NoSwipeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeContentArea = challengeContentArea;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_all_challenges` under the optional parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAllChallengesBinding>inflateInternal(inflater, R.layout.activity_all_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the layout is inflated detached and the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityAllChallengesBinding>inflateInternal(inflater, R.layout.activity_all_challenges, null, false, component);
  }

  public static ActivityAllChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of `activity_all_challenges`. The cast narrows
    // ViewDataBinding's general return type to this class.
    return (ActivityAllChallengesBinding)bind(component, view, R.layout.activity_all_challenges);
  }
}
