/*
 * Binds the views of one beat row to a ChallengeDetailBeatsAdapter.RecyclerViewHolders and
 * attaches two debounced click handlers, and unbind reverses all of it. The constructor looks up
 * each view in source by id, casts it and assigns it to the matching holder field. The two views
 * that receive listeners are also kept in fields, so unbind can detach them later. unbind may run
 * only once for a given binding; a second call throws.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class ChallengeDetailBeatsAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private ChallengeDetailBeatsAdapter.RecyclerViewHolders target;

  /**
   * Playback toggle view, kept only so unbind can remove the click listener that calls
   * setRapBeatImage.
   */
  private View view7f0a00f4;

  /**
   * Main card view, kept only so unbind can remove the click listener that calls
   * cardViewMainContent.
   */
  private View view7f0a01f1;

  public ChallengeDetailBeatsAdapter$RecyclerViewHolders_ViewBinding(
      final ChallengeDetailBeatsAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    View view;
    // Every lookup is a required one: the quoted text names the field or method that needs the
    // view and is used in the error raised when the id is absent from source.
    target.artistName = Utils.findRequiredViewAsType(source, R.id.beats_pick_artist, "field 'artistName'", TextView.class);
    target.beatImage = Utils.findRequiredViewAsType(source, R.id.beats_pick_image, "field 'beatImage'", RoundedImageView.class);
    target.ivMarkBeat = Utils.findRequiredViewAsType(source, R.id.iv_markbeat, "field 'ivMarkBeat'", ImageView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextBtnCell, "field 'nextButton'", Button.class);
    target.nextLoader = Utils.findRequiredViewAsType(source, R.id.next_loader, "field 'nextLoader'", ProgressBar.class);
    // The toggle is looked up once and serves both as the holder field and as the click source, so
    // the cast view and the listener view are the same object.
    view = Utils.findRequiredView(source, R.id.beats_playback, "field 'playbackToggleButton' and method 'setRapBeatImage'");
    target.playbackToggleButton = Utils.castView(view, R.id.beats_playback, "field 'playbackToggleButton'", PlaybackToggleButton.class);
    view7f0a00f4 = view;
    // The debouncing listener ignores repeat taps that arrive before it re-arms, so a quick double
    // tap reaches setRapBeatImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.beats_progress_for_loading, "field 'progressBar'", ProgressBar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.beats_pick_title, "field 'titleName'", TextView.class);
    target.layout_for_pick_a_beat_item = Utils.findRequiredViewAsType(source, R.id.layout_for_pick_a_beat_item, "field 'layout_for_pick_a_beat_item'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.beat_loader, "field 'mProgressBar'", ProgressBar.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.rl_playpausebtn = Utils.findRequiredViewAsType(source, R.id.rl_playpausebtn, "field 'rl_playpausebtn'", RelativeLayout.class);
    // The card has no holder field; it is looked up only to attach the tap that runs
    // cardViewMainContent.
    view = Utils.findRequiredView(source, R.id.cv_maincontent, "method 'cardViewMainContent'");
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardViewMainContent();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then the field is cleared, so a repeated unbind hits the
    // null check and throws.
    ChallengeDetailBeatsAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artistName = null;
    target.beatImage = null;
    target.ivMarkBeat = null;
    target.nextButton = null;
    target.nextLoader = null;
    target.playbackToggleButton = null;
    target.progressBar = null;
    target.titleName = null;
    target.layout_for_pick_a_beat_item = null;
    target.mProgressBar = null;
    target.iv_user_verified = null;
    target.rl_playpausebtn = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the holder reachable.
    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
  }
}
