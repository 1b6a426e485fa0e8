/*
 * Finds the seven views of the general notification card in an inflated item view, assigns them to
 * a RecyclerViewHolders instance, and nulls them on unbind. No click listeners are set here; the
 * holder attaches its own in bind. unbind throws when called a second time.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class NotificationRecyclerAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private NotificationRecyclerAdapter.RecyclerViewHolders target;

  public NotificationRecyclerAdapter$RecyclerViewHolders_ViewBinding(
      NotificationRecyclerAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    // The artist_photo id fills notification_photo. A missing or mistyped view throws with the
    // quoted field name in the message.
    target.notification_photo = Utils.findRequiredViewAsType(source,
        R.id.artist_photo, "field 'notification_photo'", CircleImageView.class);
    target.tv_usename = Utils.findRequiredViewAsType(source,
        R.id.tv_usename, "field 'tv_usename'", TextView.class);
    target.notification_when = Utils.findRequiredViewAsType(source,
        R.id.notification_when, "field 'notification_when'", TextView.class);
    target.notification_title = Utils.findRequiredViewAsType(source,
        R.id.notification_title, "field 'notification_title'", TextView.class);
    // Here iv_notificon is a plain ImageView, while the vote row's binding expects a
    // RoundedImageView for the same id.
    target.iv_notificon = Utils.findRequiredViewAsType(source,
        R.id.iv_notificon, "field 'iv_notificon'", ImageView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source,
        R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.ll_clicklistener = Utils.findRequiredViewAsType(source,
        R.id.ll_clicklistener, "field 'll_clicklistener'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationRecyclerAdapter.RecyclerViewHolders target = this.target;
    // A null target means the bindings were already released, so this check makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_photo = null;
    target.tv_usename = null;
    target.notification_when = null;
    target.notification_title = null;
    target.iv_notificon = null;
    target.iv_user_verified = null;
    target.ll_clicklistener = null;
  }
}
