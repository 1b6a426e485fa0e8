/*
 * Binds the views of a BeatPlayerActivity layout to the activity's fields and routes clicks on the
 * share icon to the activity's iv_share method. unbind undoes all of this. The one-argument
 * constructor passes the window's decor view to the two-argument constructor, which does every
 * lookup. Each required lookup throws if the id is missing or the view has the wrong type, and
 * names the quoted field in the message. unbind may run only once, because it clears target and a
 * second call then throws.
 */
package me.dorvira.dorvira.media.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class BeatPlayerActivity_ViewBinding implements Unbinder {
  private BeatPlayerActivity target;

  /**
   * Holds the share view so unbind can still detach its click listener after the activity field
   * has been nulled.
   */
  private View ivShareView;

  public BeatPlayerActivity_ViewBinding(BeatPlayerActivity target) {
    // Uses the decor view as the search root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BeatPlayerActivity_ViewBinding(final BeatPlayerActivity target, View source) {
    this.target = target;

    target.tvNowPlaying = Utils.findRequiredViewAsType(source, R.id.tv_now_playing, "field 'tvNowPlaying'", TextView.class);
    target.ivSkipPrev = Utils.findRequiredViewAsType(source, R.id.iv_skip_prev, "field 'ivSkipPrev'", ImageView.class);
    target.tbPlayPause = Utils.findRequiredViewAsType(source, R.id.tb_play_pause, "field 'tbPlayPause'", ToggleButton.class);
    target.ivSkipNext = Utils.findRequiredViewAsType(source, R.id.iv_skip_next, "field 'ivSkipNext'", ImageView.class);
    target.tvRapTitle = Utils.findRequiredViewAsType(source, R.id.tv_rap_title, "field 'tvRapTitle'", TextView.class);
    target.sbRapSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_rap_seekbar, "field 'sbRapSeekbar'", SeekBar.class);
    target.tvTimeElapsed = Utils.findRequiredViewAsType(source, R.id.tv_time_elapsed, "field 'tvTimeElapsed'", TextView.class);
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", TextView.class);
    // Looks the view up once as a plain View so the same instance can be cast into the field and
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'iv_share'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls iv_share
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_share();
      }
    });
    target.like_view = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'like_view'", ImageView.class);
    target.ico_back = Utils.findRequiredViewAsType(source, R.id.ico_back, "field 'ico_back'", ImageView.class);
    target.rapview_share_button = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'rapview_share_button'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // view_blur is bound as a plain View, so no type check is made for it.
    target.view_blur = Utils.findRequiredView(source, R.id.view_blur, "field 'view_blur'");
    target.txtRecord = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txtRecord'", TextView.class);
    target.txtProducerName = Utils.findRequiredViewAsType(source, R.id.txt_producer_name, "field 'txtProducerName'", TextView.class);
    target.rapview_likes_count_rv = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'rapview_likes_count_rv'", TextView.class);
  }

  @Override
  public void unbind() {
    BeatPlayerActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so any later unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowPlaying = null;
    target.ivSkipPrev = null;
    target.tbPlayPause = null;
    target.ivSkipNext = null;
    target.tvRapTitle = null;
    target.sbRapSeekbar = null;
    target.tvTimeElapsed = null;
    target.tvTimeRemaining = null;
    target.iv_share = null;
    target.like_view = null;
    target.ico_back = null;
    target.rapview_share_button = null;
    target.image = null;
    target.view_blur = null;
    target.txtRecord = null;
    target.txtProducerName = null;
    target.rapview_likes_count_rv = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
