/*
 * Attaches eight views of the notification layout to the fields of NotificationFrgment by id and
 * stops with an error when any of them is missing or has the wrong type. No click listeners are
 * set here; the fragment wires its own handlers in initViews. unbind sets the same eight fields
 * back to null. It can run only once, because it clears target, and a second call throws
 * IllegalStateException. The fragment calls it from onDestroyView.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class NotificationFrgment_ViewBinding implements Unbinder {
  private NotificationFrgment target;

  public NotificationFrgment_ViewBinding(NotificationFrgment target, View source) {
    this.target = target;

    target.feedListview = Utils.findRequiredViewAsType(source, R.id.feed_listview, "field 'feedListview'", RecyclerView.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivEmptynotif = Utils.findRequiredViewAsType(source, R.id.iv_emptynotif, "field 'ivEmptynotif'", ImageView.class);
    target.tvNonotif = Utils.findRequiredViewAsType(source, R.id.tv_nonotif, "field 'tvNonotif'", TextView.class);
    target.tvNotifDesc = Utils.findRequiredViewAsType(source, R.id.tv_notif_desc, "field 'tvNotifDesc'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", ConstraintLayout.class);
    // initViews later reassigns empty with findViewById on the same id, so whatever view this line
    // binds can be replaced there.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.feedFrameLayout = Utils.findRequiredViewAsType(source, R.id.feed_frame_layout, "field 'feedFrameLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFrgment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedListview = null;
    target.feedSwipeRefreshLayout = null;
    target.ivEmptynotif = null;
    target.tvNonotif = null;
    target.tvNotifDesc = null;
    target.layoutEmpty = null;
    target.empty = null;
    target.feedFrameLayout = null;
  }
}
