/*
 * Binds the five views of a user-list row by id into the
 * FollowersUserListAdapter.RecyclerViewHolders fields and nulls them on unbind. If an id is
 * missing, or its view has a different type, the constructor throws and names the field.
 * mUserImage needs a CircleImageView in the layout.
 */
package me.dorvira.dorvira.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class FollowersUserListAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the bindings as cleared.
   */
  private FollowersUserListAdapter.RecyclerViewHolders target;

  public FollowersUserListAdapter$RecyclerViewHolders_ViewBinding(
      FollowersUserListAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'mFollowButton'", ToggleButton.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'mUserImage'", CircleImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mUsername'", TextView.class);
    target.rl_data_view = Utils.findRequiredViewAsType(source, R.id.rl_data_view, "field 'rl_data_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowersUserListAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws instead of running
    // again.
    this.target = null;

    target.iv_user_verified = null;
    target.mFollowButton = null;
    target.mUserImage = null;
    target.mUsername = null;
    target.rl_data_view = null;
  }
}
