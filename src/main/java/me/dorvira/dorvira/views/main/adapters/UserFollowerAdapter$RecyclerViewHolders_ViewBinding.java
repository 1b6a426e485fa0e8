/*
 * Binds the four views of a follower row to the holder's fields by looking each one up by id under
 * the row's root view, and fails if any is missing or has the wrong type. unbind then nulls those
 * fields and drops the target reference.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class UserFollowerAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private UserFollowerAdapter.RecyclerViewHolders target;

  public UserFollowerAdapter$RecyclerViewHolders_ViewBinding(
      UserFollowerAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view's type differs, and the quoted
    // field name goes into that error.
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'mFollowButton'", ToggleButton.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'mUserImage'", CircleImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mUsername'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFollowerAdapter.RecyclerViewHolders target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_verified = null;
    target.mFollowButton = null;
    target.mUserImage = null;
    target.mUsername = null;
  }
}
