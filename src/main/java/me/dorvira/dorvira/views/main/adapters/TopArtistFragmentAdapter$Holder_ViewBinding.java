/*
 * Connects a TopArtistFragmentAdapter.Holder to its row layout: the constructor looks up five
 * views by id inside the given row view and stores each in the matching holder field, and unbind
 * sets those fields back to null.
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

public class TopArtistFragmentAdapter$Holder_ViewBinding implements Unbinder {
  private TopArtistFragmentAdapter.Holder target;

  /**
   * Each lookup fails if the id is missing from source or the view is not of the requested type;
   * the quoted field name only appears in that failure's message.
   */
  public TopArtistFragmentAdapter$Holder_ViewBinding(TopArtistFragmentAdapter.Holder target,
      View source) {
    this.target = target;

    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.rapview_username = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'rapview_username'", TextView.class);
    target.mFollowButton = Utils.findRequiredViewAsType(source, R.id.userview_follow_button, "field 'mFollowButton'", ToggleButton.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'mUserImage'", CircleImageView.class);
    target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.userview_rank, "field 'mUserOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    TopArtistFragmentAdapter.Holder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_verified = null;
    target.rapview_username = null;
    target.mFollowButton = null;
    target.mUserImage = null;
    target.mUserOrder = null;
  }
}
