/*
 * Holds the typed views of one beat list item and the Beat it shows. Static entry points inflate
 * R.layout.fragment_rap_studio_pick_beat_listitem or bind an existing view through the data
 * binding library. Callers get an instance from inflate or bind, then supply the Beat through
 * setBeat, which subclasses implement, while getBeat reads back the mBeat field. The overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.objects.Beat;

public abstract class FragmentRapStudioPickBeatListitemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar beatLoader;

  /**
   * beatsPickImage and imgProfile use the app's RoundedImageView type, so the layout must use that
   * class at these ids for these fields to be filled.
   */
  @NonNull
  public final RoundedImageView beatsPickImage;

  @NonNull
  public final TextView beatsPickTitle;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivMarkbeat;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnrCount;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtChallenge;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtPlaylist;

  @NonNull
  public final TextView txtPlays;

  @NonNull
  public final TextView txtRecords;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected Beat mBeat;

  /**
   * _localFieldCount goes straight to the superclass; the view arguments are positional, and the
   * many TextView parameters mean a wrong order still compiles.
   */
  protected FragmentRapStudioPickBeatListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar beatLoader, RoundedImageView beatsPickImage,
      TextView beatsPickTitle, TextView btnRecord, RoundedImageView imgProfile,
      ImageView imgSetting, AppCompatImageView ivComment, AppCompatImageView ivMarkbeat,
      AppCompatImageView ivShare, LinearLayout lnrCount, TextView txtArtist, TextView txtChallenge,
      TextView txtFollow, TextView txtLikes, TextView txtPlaylist, TextView txtPlays,
      TextView txtRecords, View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatLoader = beatLoader;
    this.beatsPickImage = beatsPickImage;
    this.beatsPickTitle = beatsPickTitle;
    this.btnRecord = btnRecord;
    this.imgProfile = imgProfile;
    this.imgSetting = imgSetting;
    this.ivComment = ivComment;
    this.ivMarkbeat = ivMarkbeat;
    this.ivShare = ivShare;
    this.lnrCount = lnrCount;
    this.txtArtist = txtArtist;
    this.txtChallenge = txtChallenge;
    this.txtFollow = txtFollow;
    this.txtLikes = txtLikes;
    this.txtPlaylist = txtPlaylist;
    this.txtPlays = txtPlays;
    this.txtRecords = txtRecords;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so the concrete binding decides how a new Beat reaches the views; null is accepted.
   */
  public abstract void setBeat(@Nullable Beat beat);

  @Nullable
  public Beat getBeat() {
    return mBeat;
  }

  @NonNull
  public static FragmentRapStudioPickBeatListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapStudioPickBeatListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout into root, attaching only when attachToRoot is
    // true, and returns its binding already typed.
    return ViewDataBinding.<FragmentRapStudioPickBeatListitemBinding>inflateInternal(inflater, R.layout.fragment_rap_studio_pick_beat_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapStudioPickBeatListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapStudioPickBeatListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the item root gets no container layout params.
    return ViewDataBinding.<FragmentRapStudioPickBeatListitemBinding>inflateInternal(inflater, R.layout.fragment_rap_studio_pick_beat_listitem, null, false, component);
  }

  public static FragmentRapStudioPickBeatListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapStudioPickBeatListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general ViewDataBinding result; the layout id selects which binding to
    // build for view.
    return (FragmentRapStudioPickBeatListitemBinding)bind(component, view, R.layout.fragment_rap_studio_pick_beat_listitem);
  }
}
