/*
 * Connects the views of a producer list row to the fields of SingleItemRowHolder and routes taps
 * on the playback toggle to the holder's setBeatsPlayback. The constructor fills every field from
 * the inflated row and installs the toggle's click listener. unbind nulls the fields and removes
 * that listener. The toggle's view is kept in beatsPlaybackView because unbind still needs it
 * after the holder's field has been cleared.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class ProducerListAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private ProducerListAdapter.SingleItemRowHolder target;

  private View beatsPlaybackView;

  @UiThread
  public ProducerListAdapter$SingleItemRowHolder_ViewBinding(
      final ProducerListAdapter.SingleItemRowHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'itemImage'", ImageView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tvLikes'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'tvTitle'", TextView.class);
    target.userview_follow_button = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'userview_follow_button'", ToggleButton.class);
    // The toggle is found as a plain View and then cast in a second step, so one reference can
    // both fill the field and receive the listener. A missing view or a wrong class throws with
    // the quoted text.
    View view = Utils.findRequiredView(source, R.id.beats_playback, "field 'beatsPlayback' and method 'setBeatsPlayback'");
    target.beatsPlayback = Utils.castView(view, R.id.beats_playback, "field 'beatsPlayback'", PlaybackToggleButton.class);
    beatsPlaybackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts runs on the main
    // thread, so a quick double tap reaches setBeatsPlayback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBeatsPlayback();
      }
    });
    target.rl_play_btn = Utils.findRequiredViewAsType(source, R.id.rl_play_btn, "field 'rl_play_btn'", RelativeLayout.class);
    target.rap_loader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducerListAdapter.SingleItemRowHolder target = this.target;
    // Nulling target before anything else makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.iv_user_verified = null;
    target.tv_count = null;
    target.content = null;
    target.tvLikes = null;
    target.tvTitle = null;
    target.userview_follow_button = null;
    target.beatsPlayback = null;
    target.rl_play_btn = null;
    target.rap_loader = null;

    // Removing the listener stops a late tap from calling setBeatsPlayback on a holder whose
    // fields are now null.
    beatsPlaybackView.setOnClickListener(null);
    beatsPlaybackView = null;
  }
}
