/*
 * Connects an RCStudioFragment to its layout. The constructor looks up each view under the source
 * root and stores it in the fragment's package-visible fields. It also attaches listeners that
 * forward toggles, clicks and one long press to fragment methods. Views with listeners are kept in
 * private fields so unbind can detach the listeners after clearing the fragment's fields. Every
 * lookup is required, so each id must exist in the layout with a matching view type. unbind clears
 * everything and may run only once per binding.
 */
package me.dorvira.dorvira.studio;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.waveview.WaveView;

public class RCStudioFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private RCStudioFragment target;

  /**
   * This field and the view fields below hold each view that got a listener, so unbind can remove
   * it. editLyricView is held only here, because the fragment has no field for it.
   */
  private View recordButtonView;

  private View playButtonView;

  private View skipBackView;

  private View changeBeatView;

  private View addTrackContainerView;

  private View mixerView;

  private View compressWaveView;

  private View expandWaveView;

  private View editLyricView;

  /**
   * A missing id or a view of the wrong class throws IllegalStateException, and the quoted
   * description names the field or method in the message.
   */
  public RCStudioFragment_ViewBinding(final RCStudioFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, for views that only fill a field.
    target.mBeatWaveFormIV = Utils.findRequiredViewAsType(source, R.id.mBeatWave, "field 'mBeatWaveFormIV'", WaveView.class);
    target.mVocalWaveFormFL = Utils.findRequiredViewAsType(source, R.id.mVocalWave, "field 'mVocalWaveFormFL'", WaveView.class);
    // A view with both a field and a handler is found once and cast for the field. The raw view is
    // then kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.recordButton, "field 'record_button' and method '_record'");
    target.record_button = Utils.castView(view, R.id.recordButton, "field 'record_button'", ToggleButton.class);
    recordButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target._record(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.playButton, "field 'play_button' and method '_playRecording'");
    target.play_button = Utils.castView(view, R.id.playButton, "field 'play_button'", ToggleButton.class);
    playButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target._playRecording(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_back, "field 'skip_back' and method 'skipBack'");
    target.skip_back = Utils.castView(view, R.id.skip_back, "field 'skip_back'", ImageView.class);
    skipBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the ImageView that skipBack takes. The strings
        // only name the method and parameter in the error message on a mismatch.
        target.skipBack(Utils.castParam(p0, "doClick", 0, "skipBack", 0, ImageView.class));
      }
    });
    target.beat_detail_card = Utils.findRequiredViewAsType(source, R.id.beat_detail_card, "field 'beat_detail_card'", CardView.class);
    target.recorder_container = Utils.findRequiredViewAsType(source, R.id.recorder_container, "field 'recorder_container'", ConstraintLayout.class);
    target.timer_container = Utils.findRequiredViewAsType(source, R.id.timer_container, "field 'timer_container'", ConstraintLayout.class);
    target.time_begin = Utils.findRequiredViewAsType(source, R.id.time_begin, "field 'time_begin'", TextView.class);
    target.mBeatTime = Utils.findRequiredViewAsType(source, R.id.mBeatTime, "field 'mBeatTime'", TextView.class);
    // The change_beat view fills beatTitle, and its clicks call _pickBeat.
    view = Utils.findRequiredView(source, R.id.change_beat, "field 'beatTitle' and method '_pickBeat'");
    target.beatTitle = Utils.castView(view, R.id.change_beat, "field 'beatTitle'", TextView.class);
    changeBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._pickBeat();
      }
    });
    // This view only fills a field, since clicks are taken by add_track_container below.
    target.add_track = Utils.findRequiredViewAsType(source, R.id.add_track, "field 'add_track'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_track_container, "field 'add_track_container' and method '_addTrack'");
    target.add_track_container = Utils.castView(view, R.id.add_track_container, "field 'add_track_container'", LinearLayout.class);
    addTrackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._addTrack();
      }
    });
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    // Two handlers share this view: a click calls _mixerDialog and a long press calls
    // _showDelayControl.
    view = Utils.findRequiredView(source, R.id.mixer, "field 'mixer', method '_mixerDialog', and method '_showDelayControl'");
    target.mixer = Utils.castView(view, R.id.mixer, "field 'mixer'", ImageView.class);
    mixerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._mixerDialog();
      }
    });
    // The returned boolean tells Android whether the long press was consumed. A false return lets
    // the click handler run too when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target._showDelayControl();
      }
    });
    target.recordProgress = Utils.findRequiredViewAsType(source, R.id.record_progress, "field 'recordProgress'", ProgressBar.class);
    target.masterContainer = Utils.findRequiredViewAsType(source, R.id.masterContainer, "field 'masterContainer'", ConstraintLayout.class);
    target.secText = Utils.findRequiredViewAsType(source, R.id.sec_text, "field 'secText'", TextView.class);
    target.sync_info = Utils.findRequiredViewAsType(source, R.id.sync_info, "field 'sync_info'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.compress, "field 'compressWave' and method '_collapseWaves'");
    target.compressWave = Utils.castView(view, R.id.compress, "field 'compressWave'", ImageButton.class);
    compressWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._collapseWaves();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand, "field 'expandWave' and method '_expandWaves'");
    target.expandWave = Utils.castView(view, R.id.expand, "field 'expandWave'", ImageButton.class);
    expandWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._expandWaves();
      }
    });
    // Bound as a plain View, so no cast is checked.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    target.btnMonitor = Utils.findRequiredViewAsType(source, R.id.btn_monitor, "field 'btnMonitor'", ImageView.class);
    target.txt_fx = Utils.findRequiredViewAsType(source, R.id.txt_fx, "field 'txt_fx'", TextView.class);
    target.presetContainer = Utils.findRequiredViewAsType(source, R.id.preset_carousel_container, "field 'presetContainer'", LinearLayout.class);
    target.constraintPresets = Utils.findRequiredViewAsType(source, R.id.constraint_presets, "field 'constraintPresets'", ConstraintLayout.class);
    // This view has only a click handler, and the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.edit_lyric, "method '_openLyrics'");
    editLyricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._openLyrics();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared.
    RCStudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its view hierarchy is
    // gone.
    target.mBeatWaveFormIV = null;
    target.mVocalWaveFormFL = null;
    target.record_button = null;
    target.play_button = null;
    target.skip_back = null;
    target.beat_detail_card = null;
    target.recorder_container = null;
    target.timer_container = null;
    target.time_begin = null;
    target.mBeatTime = null;
    target.beatTitle = null;
    target.add_track = null;
    target.add_track_container = null;
    target.scroller = null;
    target.mixer = null;
    target.recordProgress = null;
    target.masterContainer = null;
    target.secText = null;
    target.sync_info = null;
    target.compressWave = null;
    target.expandWave = null;
    target.viewTemp = null;
    target.btnMonitor = null;
    target.txt_fx = null;
    target.presetContainer = null;
    target.constraintPresets = null;

    ((CompoundButton) recordButtonView).setOnCheckedChangeListener(null);
    recordButtonView = null;
    ((CompoundButton) playButtonView).setOnCheckedChangeListener(null);
    playButtonView = null;
    skipBackView.setOnClickListener(null);
    skipBackView = null;
    changeBeatView.setOnClickListener(null);
    changeBeatView = null;
    addTrackContainerView.setOnClickListener(null);
    addTrackContainerView = null;
    mixerView.setOnClickListener(null);
    // The mixer carries two listeners, so both are cleared.
    mixerView.setOnLongClickListener(null);
    mixerView = null;
    compressWaveView.setOnClickListener(null);
    compressWaveView = null;
    expandWaveView.setOnClickListener(null);
    expandWaveView = null;
    // editLyricView is held only by this binding, so this is all of its cleanup.
    editLyricView.setOnClickListener(null);
    editLyricView = null;
  }
}
