/*
 * Wires the views of an upload-beats row into an UploadBeatsViewHolder and later releases them.
 * The constructor looks up each view by id in the inflated row and stores it in the matching
 * holder field. unbind clears those fields once, and a second call throws.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class HomeFeedBeatsAdapter$UploadBeatsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HomeFeedBeatsAdapter.UploadBeatsViewHolder target;

  public HomeFeedBeatsAdapter$UploadBeatsViewHolder_ViewBinding(HomeFeedBeatsAdapter.UploadBeatsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name appears in the error message.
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
  public void unbind() {
    HomeFeedBeatsAdapter.UploadBeatsViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind fails at this
    // check instead of running again.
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
