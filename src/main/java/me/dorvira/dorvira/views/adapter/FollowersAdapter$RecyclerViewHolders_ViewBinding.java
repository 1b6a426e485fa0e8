/*
 * Finds the five views of a followers row by id, assigns them to the
 * FollowersAdapter.RecyclerViewHolders fields, and nulls them on unbind. A missing id, or a view
 * of another type, makes the constructor throw with the field name in the message. The row layout
 * must declare rapview_custom_circle as a CircleImageView for mUserImage to bind.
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

public class FollowersAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private FollowersAdapter.RecyclerViewHolders target;

  public FollowersAdapter$RecyclerViewHolders_ViewBinding(FollowersAdapter.RecyclerViewHolders target,
      View source) {
    this.target = target;

    target.mIvUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'mIvUserVerified'", ImageView.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'mFollowButton'", ToggleButton.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'mUserImage'", CircleImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mUsername'", TextView.class);
    target.mRlDataView = Utils.findRequiredViewAsType(source, R.id.rl_data_view, "field 'mRlDataView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowersAdapter.RecyclerViewHolders target = this.target;
    // A repeated unbind throws here, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserVerified = null;
    target.mFollowButton = null;
    target.mUserImage = null;
    target.mUsername = null;
    target.mRlDataView = null;
  }
}
