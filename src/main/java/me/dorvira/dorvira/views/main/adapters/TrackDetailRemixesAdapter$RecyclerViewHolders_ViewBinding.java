/*
 * Binds a TrackDetailRemixesAdapter.RecyclerViewHolders to the views of its row layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the holder.
 * It also puts click listeners on the playback toggle and the beat artwork, and both listeners
 * call setRapBeatImage. unbind clears every field and listener and can succeed only once per
 * binding.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class TrackDetailRemixesAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  /**
   * The holder that the bindings write into; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TrackDetailRemixesAdapter.RecyclerViewHolders target;

  /**
   * Kept only so unbind can detach the click listener it put on the playback toggle; the next
   * field does the same for the artwork.
   */
  private View view7f0a034a;

  private View view7f0a03cf;

  public TrackDetailRemixesAdapter$RecyclerViewHolders_ViewBinding(
      final TrackDetailRemixesAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when source has no view
    // with this id, so a layout lacking either clickable view cannot be bound.
    view = Utils.findRequiredView(source, R.id.img_playback, "field 'img_playback' and method 'setRapBeatImage'");
    target.img_playback = Utils.castView(view, R.id.img_playback, "field 'img_playback'", PlaybackToggleButton.class);
    view7f0a034a = view;
    // Both clickable views call the same handler, so tapping the toggle or the artwork starts the
    // same playback request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rap_beat_img, "field 'iv_rap_beat_img' and method 'setRapBeatImage'");
    target.iv_rap_beat_img = Utils.castView(view, R.id.iv_rap_beat_img, "field 'iv_rap_beat_img'", ImageView.class);
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    // The remaining views only fill fields and get no listeners, so unbind only has to null them.
    target.mRapLikes = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'mRapLikes'", TextView.class);
    target.mRapPlays = Utils.findRequiredViewAsType(source, R.id.rapview_plays_count_rv, "field 'mRapPlays'", TextView.class);
    target.mRapName = Utils.findRequiredViewAsType(source, R.id.rapview_name, "field 'mRapName'", TextView.class);
    target.mRapUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mRapUsername'", TextView.class);
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
    target.rl_centerplay_btn = Utils.findRequiredViewAsType(source, R.id.rl_centerplay_btn, "field 'rl_centerplay_btn'", RelativeLayout.class);
    target.rap_loader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TrackDetailRemixesAdapter.RecyclerViewHolders target = this.target;
    // A second unbind throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_playback = null;
    target.iv_rap_beat_img = null;
    target.mRapLikes = null;
    target.mRapPlays = null;
    target.mRapName = null;
    target.mRapUsername = null;
    target.rapview_more_button = null;
    target.rl_centerplay_btn = null;
    target.rap_loader = null;

    // The listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
