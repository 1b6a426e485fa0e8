/*
 * Binds the nine views of a PreviousContestFragmentAdapter row holder by id when constructed, and
 * clears them again in unbind. Each lookup checks that the id exists in source and that the view
 * has the expected class, including the custom RoundedImageView and the CardView the adapter uses
 * as the tap target. unbind nulls every field and throws IllegalStateException if called a second
 * time.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class PreviousContestFragmentAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private PreviousContestFragmentAdapter.RecyclerViewHolders target;

  public PreviousContestFragmentAdapter$RecyclerViewHolders_ViewBinding(PreviousContestFragmentAdapter.RecyclerViewHolders target,
      View source) {
    this.target = target;

    // Fields are assigned in this order. If a lookup throws, the fields after it stay unset.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.beatsPickImage = Utils.findRequiredViewAsType(source, R.id.beats_pick_image, "field 'beatsPickImage'", RoundedImageView.class);
    target.beatLoader = Utils.findRequiredViewAsType(source, R.id.beat_loader, "field 'beatLoader'", ProgressBar.class);
    target.rlImag = Utils.findRequiredViewAsType(source, R.id.rl_imag, "field 'rlImag'", RelativeLayout.class);
    target.beatsPickTitle = Utils.findRequiredViewAsType(source, R.id.beats_pick_title, "field 'beatsPickTitle'", TextView.class);
    target.beatsPickArtist = Utils.findRequiredViewAsType(source, R.id.beats_pick_artist, "field 'beatsPickArtist'", TextView.class);
    target.pickName = Utils.findRequiredViewAsType(source, R.id.pick_name, "field 'pickName'", TextView.class);
    target.layoutForPickABeatItem = Utils.findRequiredViewAsType(source, R.id.layout_for_pick_a_beat_item, "field 'layoutForPickABeatItem'", RelativeLayout.class);
    target.cvMaincontent = Utils.findRequiredViewAsType(source, R.id.cv_maincontent, "field 'cvMaincontent'", CardView.class);
  }

  @Override
  public void unbind() {
    PreviousContestFragmentAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.count = null;
    target.beatsPickImage = null;
    target.beatLoader = null;
    target.rlImag = null;
    target.beatsPickTitle = null;
    target.beatsPickArtist = null;
    target.pickName = null;
    target.layoutForPickABeatItem = null;
    target.cvMaincontent = null;
  }
}
