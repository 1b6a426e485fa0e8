/*
 * Declares the data-binding holder for the all-challenges fragment layout, giving access to its
 * progress bar and challenges RecyclerView. Every inflate and bind overload calls
 * ViewDataBinding's inflateInternal or bind with this layout's id and a binding component. The
 * overloads without a component pass DataBindingUtil's default one. The class is abstract, so the
 * object returned is the implementation the data binding library maps to this layout id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class FragmentAllChallengesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rlChallenges;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding,
   * which uses that count to size its tracking of observable variables.
   */
  protected FragmentAllChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rlChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlChallenges = rlChallenges;
  }

  @NonNull
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a non-null root attaches the inflated view to that root, in the
    // usual LayoutInflater way.
    return ViewDataBinding.<FragmentAllChallengesBinding>inflateInternal(inflater, R.layout.fragment_all_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllChallengesBinding>inflateInternal(inflater, R.layout.fragment_all_challenges, null, false, component);
  }

  /**
   * Unlike the inflate methods, this is not marked NonNull; the result comes from the library's
   * lookup for the layout id.
   */
  public static FragmentAllChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllChallengesBinding)bind(component, view, R.layout.fragment_all_challenges);
  }
}
