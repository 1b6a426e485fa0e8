/*
 * Declares the select-friend screen's views as public fields plus a bindable click handler, on top
 * of ViewDataBinding. Factories inflate R.layout.activity_select_friend or bind an existing tree,
 * each forwarding to a deprecated overload with DataBindingUtil.getDefaultComponent(). The handler
 * lives in the protected mHandler field, written by the subclass's setHandler and read by
 * getHandler. ActivitySelectFriendBindingImpl is the subclass that forwards clicks on three of
 * these views to it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class ActivitySelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final TextView btnSendPreset;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final AppCompatEditText followingSearchView;

  @NonNull
  public final FrameLayout frameSendPreset;

  @NonNull
  public final RecyclerView invitesListview;

  @NonNull
  public final SwipeRefreshLayout invitesSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlRvMain;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each view parameter is stored once in a final field; the subclass decides which slot of its
   * bindings array feeds each one.
   */
  protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, TextView btnSendPreset, ImageView exit,
      AppCompatEditText followingSearchView, FrameLayout frameSendPreset,
      RecyclerView invitesListview, SwipeRefreshLayout invitesSwipeRefreshLayout,
      ProgressBar progressbar, RelativeLayout rlEmpty, RelativeLayout rlRvMain,
      RelativeLayout rlSearch, TextView toolbarTitle, TextView tvCancel, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSendPreset = btnSendPreset;
    this.exit = exit;
    this.followingSearchView = followingSearchView;
    this.frameSendPreset = frameSendPreset;
    this.invitesListview = invitesListview;
    this.invitesSwipeRefreshLayout = invitesSwipeRefreshLayout;
    this.progressbar = progressbar;
    this.rlEmpty = rlEmpty;
    this.rlRvMain = rlRvMain;
    this.rlSearch = rlSearch;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and request a rebind; callers
   * should use this rather than write mHandler.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns whatever setHandler last stored, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout, optionally attaches it to root, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root must still be added to a container by the caller.
    return ViewDataBinding.<ActivitySelectFriendBinding>inflateInternal(inflater, R.layout.activity_select_friend, null, false, component);
  }

  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id identifies which layout's binding to build,
    // and the result is cast to this type.
    return (ActivitySelectFriendBinding)bind(component, view, R.layout.activity_select_friend);
  }
}
