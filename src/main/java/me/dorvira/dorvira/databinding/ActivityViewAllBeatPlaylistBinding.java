/*
 * Exposes the six views of the activity_view_all_beat_playlist layout as final fields: a close
 * icon, a title, a SearchView, a RecyclerView, a ProgressBar and a CardView container. It also
 * provides inflate and bind factories. ActivityViewAllBeatPlaylistBindingImpl in this package
 * extends it and passes these views in from the slots it maps by id, with a local field count of
 * 0. Every factory passes this layout's id to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class ActivityViewAllBeatPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order is what subclasses follow when they pass views. The Impl class, for
   * example, passes bindings[6] first as controlsContainer, so reordering these parameters means
   * changing that call too.
   */
  protected ActivityViewAllBeatPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView controlsContainer, ImageView imgClose, ProgressBar progressBar,
      RecyclerView rvDiscover, SearchView searchView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.rvDiscover = rvDiscover;
    this.searchView = searchView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityViewAllBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library with the layout id so it can build the
    // matching concrete binding.
    return ViewDataBinding.<ActivityViewAllBeatPlaylistBinding>inflateInternal(inflater, R.layout.activity_view_all_beat_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and must be attached by the caller.
    return ViewDataBinding.<ActivityViewAllBeatPlaylistBinding>inflateInternal(inflater, R.layout.activity_view_all_beat_playlist, null, false, component);
  }

  @NonNull
  public static ActivityViewAllBeatPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllBeatPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view before the cast, so view must come
    // from activity_view_all_beat_playlist.
    return (ActivityViewAllBeatPlaylistBinding)bind(component, view, R.layout.activity_view_all_beat_playlist);
  }
}
