/*
 * Connects the fields of RcTopBeatsAdapter.ViewHolder to the views of a row by id, and later
 * disconnects them. The constructor looks up each required view in source, casts it to the field's
 * type, and gives the playback button a debouncing click listener that calls target.imgPlayback().
 * unbind nulls the holder's fields and the listener. A second unbind throws because target is
 * already null.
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

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class RcTopBeatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RcTopBeatsAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the playback button.
   */
  private View imgPlaybackView;

  public RcTopBeatsAdapter$ViewHolder_ViewBinding(final RcTopBeatsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rapviewCustomCircle = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'rapviewCustomCircle'", CircleImageView.class);
    target.rapLoader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rapLoader'", ProgressBar.class);
    View view;
    // Looked up once and cast separately because the same view serves both as the imgPlayback
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.beats_playback, "field 'imgPlayback' and method 'imgPlayback'");
    target.imgPlayback = Utils.castView(view, R.id.beats_playback, "field 'imgPlayback'", PlaybackToggleButton.class);
    imgPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgPlayback();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.rapviewRecordButton = Utils.findRequiredViewAsType(source, R.id.id_record, "field 'rapviewRecordButton'", Button.class);
    target.beatName = Utils.findRequiredViewAsType(source, R.id.beatName, "field 'beatName'", TextView.class);
    // The field tv_seq is bound to the view with id R.id.tv_count.
    target.tv_seq = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_seq'", TextView.class);
    target.beat_producer = Utils.findRequiredViewAsType(source, R.id.beat_producer, "field 'beat_producer'", TextView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
  }

  @Override
  public void unbind() {
    RcTopBeatsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rapviewCustomCircle = null;
    target.rapLoader = null;
    target.imgPlayback = null;
    target.content = null;
    target.rapviewRecordButton = null;
    target.beatName = null;
    target.tv_seq = null;
    target.beat_producer = null;
    target.iv_user_verified = null;

    imgPlaybackView.setOnClickListener(null);
    imgPlaybackView = null;
  }
}
