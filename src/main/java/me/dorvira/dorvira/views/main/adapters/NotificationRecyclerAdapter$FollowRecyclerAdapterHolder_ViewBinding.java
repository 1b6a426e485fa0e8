/*
 * Looks up the follow-notification row's views in an inflated item view, stores them on a
 * FollowRecyclerAdapterHolder, and clears them again on unbind. The constructor needs a source
 * view that contains all seven ids. unbind may run only once, because it throws after the holder
 * reference has been cleared.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

/**
 * find/view in UI
 */
public class NotificationRecyclerAdapter$FollowRecyclerAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private NotificationRecyclerAdapter.FollowRecyclerAdapterHolder target;

  public NotificationRecyclerAdapter$FollowRecyclerAdapterHolder_ViewBinding(
      NotificationRecyclerAdapter.FollowRecyclerAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message quotes the field name, so a layout change fails here rather than later in bind. The
    // layout id artist_photo fills the notification_photo field.
    target.notification_photo = Utils.findRequiredViewAsType(source,
        R.id.artist_photo, "field 'notification_photo'", CircleImageView.class);
    target.tv_usename = Utils.findRequiredViewAsType(source,
        R.id.tv_usename, "field 'tv_usename'", TextView.class);
    target.notification_when = Utils.findRequiredViewAsType(source,
        R.id.notification_when, "field 'notification_when'", TextView.class);
    target.notification_title = Utils.findRequiredViewAsType(source,
        R.id.notification_title, "field 'notification_title'", TextView.class);
    target.userview_follow_button = Utils.findRequiredViewAsType(source,
        R.id.userview_follow_button, "field 'userview_follow_button'", ToggleButton.class);
    target.ll_clicklistener = Utils.findRequiredViewAsType(source,
        R.id.ll_clicklistener, "field 'll_clicklistener'", RelativeLayout.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source,
        R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationRecyclerAdapter.FollowRecyclerAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references means the holder no longer keeps these views reachable.
    target.notification_photo = null;
    target.tv_usename = null;
    target.notification_when = null;
    target.notification_title = null;
    target.userview_follow_button = null;
    target.ll_clicklistener = null;
    target.iv_user_verified = null;
  }
}
