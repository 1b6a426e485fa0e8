/*
 * Binds the fields of a ChallengeBeatsAdapter.ViewHolder to views in an item layout, and sends
 * clicks on three of those views to the holder's setRapBeatImage. The constructor looks up each
 * required view in source and casts it. It keeps the three clickable views in fields so that
 * unbind can detach their listeners later. unbind works once per instance: it clears the holder's
 * view fields and the listeners, and a second call throws.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.adapters;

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

public class ChallengeBeatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ChallengeBeatsAdapter.ViewHolder target;

  /**
   * These three fields hold the clickable views (the beat image, the user row and the playback
   * button) so unbind can remove their listeners.
   */
  private View view2131362033;

  private View view2131362845;

  private View view2131362036;

  public ChallengeBeatsAdapter$ViewHolder_ViewBinding(final ChallengeBeatsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If the id is not in source, the lookup fails with an error message that includes the quoted
    // field description.
    target.artistName = Utils.findRequiredViewAsType(source, R.id.beats_pick_artist, "field 'artistName'", TextView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    // The beat image needs both a field and a click handler, so it is looked up once as a plain
    // View, cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.beats_pick_image, "field 'beatImage' and method 'setRapBeatImage'");
    target.beatImage = Utils.castView(view, R.id.beats_pick_image, "field 'beatImage'", RoundedImageView.class);
    view2131362033 = view;
    // The ButterKnife debouncing listener drops clicks that arrive before its re-enable task on
    // the main thread has run, so a fast double tap calls setRapBeatImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.ivMarkBeat = Utils.findRequiredViewAsType(source, R.id.iv_markbeat, "field 'ivMarkBeat'", ImageView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextBtnCell, "field 'nextButton'", Button.class);
    target.nextLoader = Utils.findRequiredViewAsType(source, R.id.next_loader, "field 'nextLoader'", ProgressBar.class);
    // The playback button goes to the same handler as the artwork, so tapping either one does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.beats_playback, "field 'playbackToggleButton' and method 'setRapBeatImage'");
    target.playbackToggleButton = Utils.castView(view, R.id.beats_playback, "field 'playbackToggleButton'", PlaybackToggleButton.class);
    view2131362036 = view;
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
    target.rl_playpausebtn = Utils.findRequiredViewAsType(source, R.id.rl_playpausebtn, "field 'rl_playpausebtn'", RelativeLayout.class);
    // The user row is only clickable and has no field on the holder.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'setRapBeatImage'");
    view2131362845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeBeatsAdapter.ViewHolder target = this.target;
    // Reading target first and then nulling it makes a repeated unbind fail right away instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artistName = null;
    target.iv_user_verified = null;
    target.beatImage = null;
    target.ivMarkBeat = null;
    target.nextButton = null;
    target.nextLoader = null;
    target.playbackToggleButton = null;
    target.progressBar = null;
    target.titleName = null;
    target.layout_for_pick_a_beat_item = null;
    target.mProgressBar = null;
    target.rl_playpausebtn = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // holder reachable.
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131362845.setOnClickListener(null);
    view2131362845 = null;
  }
}
