/*
 * Holds typed references to the five image views and five text views of the download options
 * screen, so callers reach them as fields instead of looking each one up by id. An instance comes
 * from inflate, which creates the view tree from R.layout.fragment_download_options, or from bind,
 * which attaches to a view tree that already exists. Each path ends in a ViewDataBinding routine
 * that returns the concrete subclass, which the constructor fills once.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class FragmentDownloadOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudioM4a;

  @NonNull
  public final ImageView imgAudioWav;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgGoldWav;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvAudioM4a;

  @NonNull
  public final TextView tvAudioWav;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvVideo;

  /**
   * The component, root and local field count go to ViewDataBinding. The ten views are then stored
   * in the final fields in parameter order, so a subclass must pass them in exactly this order or
   * fields will hold the wrong widgets.
   */
  protected FragmentDownloadOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudioM4a, ImageView imgAudioWav, ImageView imgGold, ImageView imgGoldWav,
      ImageView imgVideo, TextView tvAudioM4a, TextView tvAudioWav, TextView tvDone,
      TextView tvDownload, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudioM4a = imgAudioM4a;
    this.imgAudioWav = imgAudioWav;
    this.imgGold = imgGold;
    this.imgGoldWav = imgGoldWav;
    this.imgVideo = imgVideo;
    this.tvAudioM4a = tvAudioM4a;
    this.tvAudioWav = tvAudioWav;
    this.tvDone = tvDone;
    this.tvDownload = tvDownload;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() supplied as the
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false,
    // LayoutInflater still uses parent to build the root's layout parameters.
    return ViewDataBinding.<FragmentDownloadOptionsBinding>inflateInternal(inflater, R.layout.fragment_download_options, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDownloadOptionsBinding>inflateInternal(inflater, R.layout.fragment_download_options, null, false, component);
  }

  public static FragmentDownloadOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for R.layout.fragment_download_options on view and casts it
    // to this type.
    return (FragmentDownloadOptionsBinding)bind(component, view, R.layout.fragment_download_options);
  }
}
