/*
 * Declares the binding for the invites screen. It holds eight final views, among them a search
 * EditText, a RecyclerView inside a SwipeRefreshLayout, and relative layouts for the empty, list
 * and send-invite areas. It also holds a bindable click handler. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The component-taking versions
 * call ViewDataBinding with R.layout.activity_invites_new, and a subclass implements setHandler.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class ActivityInvitesNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exit;

  @NonNull
  public final EditText followingSearchView;

  @NonNull
  public final RecyclerView invitesListview;

  @NonNull
  public final SwipeRefreshLayout invitesSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlRvMain;

  @NonNull
  public final RelativeLayout rlSendInvite;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityInvitesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exit, EditText followingSearchView, RecyclerView invitesListview,
      SwipeRefreshLayout invitesSwipeRefreshLayout, RelativeLayout rlEmpty, RelativeLayout rlRvMain,
      RelativeLayout rlSendInvite, TextView tvCancel) {
    // The observable-field count is passed up, and each view is stored once as a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.followingSearchView = followingSearchView;
    this.invitesListview = invitesListview;
    this.invitesSwipeRefreshLayout = invitesSwipeRefreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlRvMain = rlRvMain;
    this.rlSendInvite = rlSendInvite;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the new listener, which may be null, and schedule a rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns whatever setHandler stored last, or null before any call.
    return mHandler;
  }

  @NonNull
  public static ActivityInvitesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root or only sized by
    // it.
    return ViewDataBinding.<ActivityInvitesNewBinding>inflateInternal(inflater, R.layout.activity_invites_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so the caller attaches it.
    return ViewDataBinding.<ActivityInvitesNewBinding>inflateInternal(inflater, R.layout.activity_invites_new, null, false, component);
  }

  public static ActivityInvitesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the invites layout.
    return (ActivityInvitesNewBinding)bind(component, view, R.layout.activity_invites_new);
  }
}
