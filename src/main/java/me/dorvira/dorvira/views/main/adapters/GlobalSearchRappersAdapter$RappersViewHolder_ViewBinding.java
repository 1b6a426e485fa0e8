/*
 * Butter Knife view binding for GlobalSearchRappersAdapter.RappersViewHolder. The constructor
 * fills the holder's four view fields from the row view, and unbind clears them and the held
 * target.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class GlobalSearchRappersAdapter$RappersViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchRappersAdapter.RappersViewHolder target;

  @UiThread
  public GlobalSearchRappersAdapter$RappersViewHolder_ViewBinding(
      GlobalSearchRappersAdapter.RappersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it to the class given. It fails
    // with a message naming the field if the view is missing.
    target.username = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'username'", TextView.class);
    target.rapview_custom_circle = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'rapview_custom_circle'", CircleImageView.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'verified'", ImageView.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'mFollowButton'", ToggleButton.class);
  }

  @Override
  @UiThread
  public void unbind() {
    GlobalSearchRappersAdapter.RappersViewHolder target = this.target;
    // unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a failure partway through
    // still counts as unbound.
    this.target = null;

    target.username = null;
    target.rapview_custom_circle = null;
    target.verified = null;
    target.mFollowButton = null;
  }
}
