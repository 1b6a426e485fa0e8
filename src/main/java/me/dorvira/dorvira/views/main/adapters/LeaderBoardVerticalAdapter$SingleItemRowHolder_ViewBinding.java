/*
 * Finds each view of a leaderboard row inside the given root view, casts it to the type of the
 * matching holder field and stores it there. It also wires three of those views so that clicks
 * call the holder's content, follow and playback handlers. The clickable views are kept in fields
 * here so that unbind can detach their listeners. unbind is the teardown step: it nulls every
 * holder field and listener, and it may run only once per binding.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class LeaderBoardVerticalAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LeaderBoardVerticalAdapter.SingleItemRowHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the content view.
   */
  private View view2131362261;

  /**
   * Kept only so that unbind can remove the click listener from the follow toggle.
   */
  private View view2131364040;

  /**
   * Kept only so that unbind can remove the click listener from the playback toggle.
   */
  private View view2131362036;

  public LeaderBoardVerticalAdapter$SingleItemRowHolder_ViewBinding(final LeaderBoardVerticalAdapter.SingleItemRowHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view has the wrong type, so the row layout must contain every one of these ids.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'itemImage'", ImageView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'setContent'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", RelativeLayout.class);
    view2131362261 = view;
    // The debouncing listener collapses rapid repeated clicks into one doClick, so a fast double
    // tap reaches setContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setContent();
      }
    });
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tvLikes'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userview_follow_button, "field 'userview_follow_button' and method 'setUserview_follow_button'");
    target.userview_follow_button = Utils.castView(view, R.id.userview_follow_button, "field 'userview_follow_button'", ToggleButton.class);
    view2131364040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserview_follow_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.beats_playback, "field 'beatsPlayback' and method 'setBeatsPlayback'");
    target.beatsPlayback = Utils.castView(view, R.id.beats_playback, "field 'beatsPlayback'", PlaybackToggleButton.class);
    view2131362036 = view;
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
  public void unbind() {
    LeaderBoardVerticalAdapter.SingleItemRowHolder target = this.target;
    // The field is read into a local so that this.target can be cleared before the holder's fields
    // are nulled; a repeated call finds null and throws.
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the holder.
    view2131362261.setOnClickListener(null);
    view2131362261 = null;
    view2131364040.setOnClickListener(null);
    view2131364040 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
  }
}
