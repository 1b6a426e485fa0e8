/*
 * Binds the five views of the beat player widget's layout to the fragment's fields and clears them
 * again in unbind.
 */
package me.dorvira.dorvira.media.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class BeatPlayerWidgetFragment_ViewBinding implements Unbinder {
  private BeatPlayerWidgetFragment target;

  /**
   * There is no one-argument form, so the caller must pass the inflated layout as the search root.
   * Any missing or wrongly typed view throws.
   */
  public BeatPlayerWidgetFragment_ViewBinding(BeatPlayerWidgetFragment target, View source) {
    this.target = target;

    target.mRapArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'mRapArt'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'mArtist'", TextView.class);
    target.mPlayPause = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'mPlayPause'", ToggleButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    BeatPlayerWidgetFragment target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRapArt = null;
    target.mTitle = null;
    target.mArtist = null;
    target.mPlayPause = null;
    target.ivClose = null;
  }
}
