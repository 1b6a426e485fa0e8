/*
 * Declares the typed view fields for the rap-studio layout and the static entry points that
 * inflate or bind it through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_rap_studio, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent. The class is abstract, and its view fields are set
 * only through the protected constructor, which FragmentRapStudioBindingImpl calls with views
 * picked out of a mapped bindings array.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.waveview.WaveView;

public abstract class FragmentRapStudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTrack;

  @NonNull
  public final LinearLayout addTrackContainer;

  @NonNull
  public final CardView beatDetailCard;

  @NonNull
  public final ImageView btnMonitor;

  @NonNull
  public final TextView changeBeat;

  @NonNull
  public final ImageButton compress;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintPresets;

  @NonNull
  public final ImageView editLyric;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final TextView mBeatTime;

  /**
   * Both wave fields hold the app's own WaveView type, so the layout must declare that class at
   * these ids for the constructor arguments to be cast and stored.
   */
  @NonNull
  public final WaveView mBeatWave;

  @NonNull
  public final WaveView mVocalWave;

  @NonNull
  public final ConstraintLayout masterContainer;

  @NonNull
  public final ImageView mixer;

  @NonNull
  public final ToggleButton playButton;

  @NonNull
  public final LinearLayout presetCarouselContainer;

  @NonNull
  public final ToggleButton recordButton;

  @NonNull
  public final ProgressBar recordProgress;

  @NonNull
  public final ConstraintLayout recorderContainer;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout scrollerContainer;

  @NonNull
  public final TextView secText;

  @NonNull
  public final ImageView skipBack;

  @NonNull
  public final ImageView syncInfo;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView txtFx;

  @NonNull
  public final TextView txtHeadphones;

  @NonNull
  public final Button uploadCover;

  /**
   * view, viewDivider, viewDividerPresets and viewTemp are typed as plain View, so only base View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerPresets;

  @NonNull
  public final View viewTemp;

  /**
   * _localFieldCount goes straight to the superclass, and FragmentRapStudioBindingImpl passes 0.
   * Every view parameter is positional and several share a type, so a swapped order still
   * compiles; e.g. exchanging the two WaveView arguments would wire the beat and vocal waves the
   * wrong way round.
   */
  protected FragmentRapStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTrack, LinearLayout addTrackContainer, CardView beatDetailCard,
      ImageView btnMonitor, TextView changeBeat, ImageButton compress,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintPresets,
      ImageView editLyric, ImageButton expand, TextView mBeatTime, WaveView mBeatWave,
      WaveView mVocalWave, ConstraintLayout masterContainer, ImageView mixer,
      ToggleButton playButton, LinearLayout presetCarouselContainer, ToggleButton recordButton,
      ProgressBar recordProgress, ConstraintLayout recorderContainer, ScrollView scroller,
      LinearLayout scrollerContainer, TextView secText, ImageView skipBack, ImageView syncInfo,
      TextView textView14, TextView timeBegin, ConstraintLayout timerContainer, TextView txtFx,
      TextView txtHeadphones, Button uploadCover, View view, View viewDivider,
      View viewDividerPresets, View viewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTrack = addTrack;
    this.addTrackContainer = addTrackContainer;
    this.beatDetailCard = beatDetailCard;
    this.btnMonitor = btnMonitor;
    this.changeBeat = changeBeat;
    this.compress = compress;
    this.constraintLayout2 = constraintLayout2;
    this.constraintPresets = constraintPresets;
    this.editLyric = editLyric;
    this.expand = expand;
    this.mBeatTime = mBeatTime;
    this.mBeatWave = mBeatWave;
    this.mVocalWave = mVocalWave;
    this.masterContainer = masterContainer;
    this.mixer = mixer;
    this.playButton = playButton;
    this.presetCarouselContainer = presetCarouselContainer;
    this.recordButton = recordButton;
    this.recordProgress = recordProgress;
    this.recorderContainer = recorderContainer;
    this.scroller = scroller;
    this.scrollerContainer = scrollerContainer;
    this.secText = secText;
    this.skipBack = skipBack;
    this.syncInfo = syncInfo;
    this.textView14 = textView14;
    this.timeBegin = timeBegin;
    this.timerContainer = timerContainer;
    this.txtFx = txtFx;
    this.txtHeadphones = txtHeadphones;
    this.uploadCover = uploadCover;
    this.view = view;
    this.viewDivider = viewDivider;
    this.viewDividerPresets = viewDividerPresets;
    this.viewTemp = viewTemp;
  }

  @NonNull
  public static FragmentRapStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered with DataBindingUtil as the default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding; the explicit type argument fixes the return type so no cast is needed.
    return ViewDataBinding.<FragmentRapStudioBinding>inflateInternal(inflater, R.layout.fragment_rap_studio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, for callers that place the root themselves.
    return ViewDataBinding.<FragmentRapStudioBinding>inflateInternal(inflater, R.layout.fragment_rap_studio, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentRapStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast; the layout id
    // tells the library which binding to create for view.
    return (FragmentRapStudioBinding)bind(component, view, R.layout.fragment_rap_studio);
  }
}
