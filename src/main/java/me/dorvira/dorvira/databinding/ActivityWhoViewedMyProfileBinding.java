/*
 * Declares the views of the profile-viewers screen as public final fields and offers static ways
 * to inflate that layout or attach to an already inflated view. Every inflate overload funnels
 * through inflateInternal with this layout, and the overloads without a component supply
 * DataBindingUtil's default component. The bind overloads also use the default component unless
 * one is given, and cast the result to this type. The fields are set once in the constructor, so a
 * subclass must supply all five views when it calls it.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class ActivityWhoViewedMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerArtist;

  @NonNull
  public final TextView txtTitle;

  protected ActivityWhoViewedMyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView controlsContainer, ImageView imgClose, ProgressBar progressBar,
      RecyclerView recyclerArtist, TextView txtTitle) {
    // The local field count is passed through so the base class can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.recyclerArtist = recyclerArtist;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityWhoViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhoViewedMyProfileBinding>inflateInternal(inflater, R.layout.activity_who_viewed_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached view tree; the caller adds the root
    // to a parent if needed.
    return ViewDataBinding.<ActivityWhoViewedMyProfileBinding>inflateInternal(inflater, R.layout.activity_who_viewed_my_profile, null, false, component);
  }

  public static ActivityWhoViewedMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoViewedMyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id and returns a generic binding, which
    // the cast narrows to this type.
    return (ActivityWhoViewedMyProfileBinding)bind(component, view, R.layout.activity_who_viewed_my_profile);
  }
}
