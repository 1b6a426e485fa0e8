/*
 * Holds typed, final references to the seven views of the track selection layout. Its static
 * factories inflate that layout or attach to a view already inflated from it. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, each with
 * R.layout.activity_track_selection, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public abstract class ActivityTrackSelectionBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is non-null and set once in the constructor.
   */
  @NonNull
  public final ProgressButton btnSubmitTrack;

  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnrEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTracks;

  @NonNull
  public final RelativeLayout relativeData;

  /**
   * Views arrive in a fixed parameter order and are stored unchanged, so the subclass must pass
   * them in exactly this order.
   */
  protected ActivityTrackSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton btnSubmitTrack, CardView controlsContainer,
      ImageView imgClose, LinearLayout lnrEmpty, ProgressBar progressBar,
      RecyclerView recyclerTracks, RelativeLayout relativeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitTrack = btnSubmitTrack;
    this.controlsContainer = controlsContainer;
    this.imgClose = imgClose;
    this.lnrEmpty = lnrEmpty;
    this.progressBar = progressBar;
    this.recyclerTracks = recyclerTracks;
    this.relativeData = relativeData;
  }

  @NonNull
  public static ActivityTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed to inflateInternal as given.
    return ViewDataBinding.<ActivityTrackSelectionBinding>inflateInternal(inflater, R.layout.activity_track_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityTrackSelectionBinding>inflateInternal(inflater, R.layout.activity_track_selection, null, false, component);
  }

  public static ActivityTrackSelectionBinding bind(@NonNull View view) {
    // Uses the default component; the view should have been inflated from
    // activity_track_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTrackSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the activity_track_selection
    // layout id.
    return (ActivityTrackSelectionBinding)bind(component, view, R.layout.activity_track_selection);
  }
}
