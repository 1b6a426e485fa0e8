/*
 * Binds the vote-style notification row. It finds ten views in the item view, stores them on a
 * RapVoteHolder, and routes clicks on both the row container and the playback toggle to the
 * holder's playBtnClick. The two clicked views are also kept in this object, so unbind can detach
 * their listeners after nulling the holder's fields. Construct it once per holder and unbind it a
 * single time, since a second call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class NotificationRecyclerAdapter$RapVoteHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it is null after unbind.
   */
  private NotificationRecyclerAdapter.RapVoteHolder target;

  /**
   * Row container, kept here so unbind can remove its click listener.
   */
  private View clickListenerView;

  /**
   * Playback toggle, kept for the same reason as clickListenerView.
   */
  private View playbackView;

  /**
   * target is final so the anonymous listeners below can call its playBtnClick.
   */
  public NotificationRecyclerAdapter$RapVoteHolder_ViewBinding(
      final NotificationRecyclerAdapter.RapVoteHolder target, View source) {
    this.target = target;

    target.notification_photo = Utils.findRequiredViewAsType(source,
        R.id.artist_photo, "field 'notification_photo'", CircleImageView.class);
    target.tv_usename = Utils.findRequiredViewAsType(source,
        R.id.tv_usename, "field 'tv_usename'", TextView.class);
    target.notification_when = Utils.findRequiredViewAsType(source,
        R.id.notification_when, "field 'notification_when'", TextView.class);
    target.notification_title = Utils.findRequiredViewAsType(source,
        R.id.notification_title, "field 'notification_title'", TextView.class);
    target.iv_notificon = Utils.findRequiredViewAsType(source,
        R.id.iv_notificon, "field 'iv_notificon'", RoundedImageView.class);
    // Found first as a plain View, so the same object can receive a listener and also be cast to
    // RelativeLayout for the field. The message names both the field and the method, so a missing
    // id points at both uses.
    View view = Utils.findRequiredView(source, R.id.ll_clicklistener, "field 'll_clicklistener' and method 'playBtnClick'");
    target.ll_clicklistener = Utils.castView(view, R.id.ll_clicklistener, "field 'll_clicklistener'", RelativeLayout.class);
    clickListenerView = view;
    // Both listeners call the same method, and the holder then decides what to do from the item
    // type and the toggle state. ButterKnife's DebouncingOnClickListener ignores further clicks
    // until it re-enables itself, so a quick double tap does not call playBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBtnClick();
      }
    });
    // Reuses the local variable for the playback toggle; its reference is saved in playbackView
    // before view is not touched again.
    view = Utils.findRequiredView(source, R.id.img_playback, "field 'img_playback' and method 'playBtnClick'");
    target.img_playback = Utils.castView(view, R.id.img_playback, "field 'img_playback'", PlaybackToggleButton.class);
    playbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBtnClick();
      }
    });
    // player_view is stored as a plain View, so no type check is made.
    target.player_view = Utils.findRequiredView(source, R.id.player_view, "field 'player_view'");
    target.rap_loader = Utils.findRequiredViewAsType(source,
        R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source,
        R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationRecyclerAdapter.RapVoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_photo = null;
    target.tv_usename = null;
    target.notification_when = null;
    target.notification_title = null;
    target.iv_notificon = null;
    target.ll_clicklistener = null;
    target.img_playback = null;
    target.player_view = null;
    target.rap_loader = null;
    target.iv_user_verified = null;

    // Listeners are removed after the fields are nulled. This works because the two views were
    // saved in this object rather than read back from the holder.
    clickListenerView.setOnClickListener(null);
    clickListenerView = null;
    playbackView.setOnClickListener(null);
    playbackView = null;
  }
}
