/*
 * Wires the views of an upload-beats row into the matching fields of
 * ProducerBeatsAdapter.UploadBeatsViewHolder, and clears them again later. The constructor looks
 * up each view by id in the inflated row and assigns it to its field. unbind nulls the same fields
 * so the holder drops its references to the row's views. The constructor must run before the
 * holder touches any of these fields, and unbind can succeed only once.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class ProducerBeatsAdapter$UploadBeatsViewHolder_ViewBinding implements Unbinder {
  private ProducerBeatsAdapter.UploadBeatsViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or if the view is not of the stated class.
   * The quoted field text goes into that error message.
   */
  @UiThread
  public ProducerBeatsAdapter$UploadBeatsViewHolder_ViewBinding(
      ProducerBeatsAdapter.UploadBeatsViewHolder target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.beatsPickImage = Utils.findRequiredViewAsType(source, R.id.beats_pick_image, "field 'beatsPickImage'", RoundedImageView.class);
    target.beatLoader = Utils.findRequiredViewAsType(source, R.id.beat_loader, "field 'beatLoader'", ProgressBar.class);
    target.rlImag = Utils.findRequiredViewAsType(source, R.id.rl_imag, "field 'rlImag'", RelativeLayout.class);
    target.tvUploadBeats = Utils.findRequiredViewAsType(source, R.id.tv_upload_beats, "field 'tvUploadBeats'", TextView.class);
    target.tvBeatsDesc = Utils.findRequiredViewAsType(source, R.id.tv_beats_desc, "field 'tvBeatsDesc'", TextView.class);
    target.layoutForPickABeatItem = Utils.findRequiredViewAsType(source, R.id.layout_for_pick_a_beat_item, "field 'layoutForPickABeatItem'", RelativeLayout.class);
    target.cvMaincontent = Utils.findRequiredViewAsType(source, R.id.cv_maincontent, "field 'cvMaincontent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it before anything else makes a second unbind call throw
    // IllegalStateException instead of clearing the fields again.
    ProducerBeatsAdapter.UploadBeatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.beatsPickImage = null;
    target.beatLoader = null;
    target.rlImag = null;
    target.tvUploadBeats = null;
    target.tvBeatsDesc = null;
    target.layoutForPickABeatItem = null;
    target.cvMaincontent = null;
  }
}
