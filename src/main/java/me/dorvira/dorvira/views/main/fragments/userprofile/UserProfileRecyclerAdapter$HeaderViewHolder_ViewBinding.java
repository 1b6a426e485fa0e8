/*
 * Looks up each view that the profile list's header holder uses inside the inflated header layout
 * and stores it in the matching holder field, then clears those fields again on request. The
 * constructor must run after the layout is inflated and before the holder touches any view. unbind
 * reverses it and may run only once per binding, because a second call finds the target already
 * cleared and throws.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class UserProfileRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is kept only so unbind can reach it, and it is set to null
   * once unbind runs, which is how a repeated unbind is detected.
   */
  private UserProfileRecyclerAdapter.HeaderViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the stated class. A missing id or a
   * view of another class raises an IllegalStateException whose message includes the quoted field
   * description, so a layout change that drops or retypes a view fails here, while the holder is
   * built, rather than at first use.
   */
  public UserProfileRecyclerAdapter$HeaderViewHolder_ViewBinding(
      UserProfileRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.headerUserSettingsButton = Utils.findRequiredViewAsType(source, R.id.header_user_settings_button, "field 'headerUserSettingsButton'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.ivSubscriberMic = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_mic, "field 'ivSubscriberMic'", ImageView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'coverImage'", ImageView.class);
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", RelativeLayout.class);
    target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUsername'", TextView.class);
    target.headerFollowButton = Utils.findRequiredViewAsType(source, R.id.header_follow_button, "field 'headerFollowButton'", ToggleButton.class);
    target.profileUserBio = Utils.findRequiredViewAsType(source, R.id.profile_user_bio, "field 'profileUserBio'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.userAddress, "field 'userAddress'", TextView.class);
    target.profileFollowingCount = Utils.findRequiredViewAsType(source, R.id.profile_following_count, "field 'profileFollowingCount'", TextView.class);
    target.mFollowingLabel = Utils.findRequiredViewAsType(source, R.id.mFollowingLabel, "field 'mFollowingLabel'", TextView.class);
    target.profileFollowing = Utils.findRequiredViewAsType(source, R.id.profile_following, "field 'profileFollowing'", RelativeLayout.class);
    target.tvProfileRapLikes = Utils.findRequiredViewAsType(source, R.id.tv_profile_rap_likes, "field 'tvProfileRapLikes'", TextView.class);
    target.profileRapsLabels = Utils.findRequiredViewAsType(source, R.id.profile_raps_labels, "field 'profileRapsLabels'", TextView.class);
    target.profileFollowersCount = Utils.findRequiredViewAsType(source, R.id.profile_followers_count, "field 'profileFollowersCount'", TextView.class);
    target.mFollowersLabel = Utils.findRequiredViewAsType(source, R.id.mFollowersLabel, "field 'mFollowersLabel'", TextView.class);
    target.profileFollowers = Utils.findRequiredViewAsType(source, R.id.profile_followers, "field 'profileFollowers'", RelativeLayout.class);
    // myProfileViewRoot is the container that the holder's bind later reconstrains and shows or
    // hides as a whole.
    target.myProfileViewRoot = Utils.findRequiredViewAsType(source, R.id.my_profile_view_root, "field 'myProfileViewRoot'", ConstraintLayout.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'producer'", ImageView.class);
    target.txtSocial = Utils.findRequiredViewAsType(source, R.id.txtSocial, "field 'txtSocial'", TextView.class);
  }

  /**
   * Drops every view reference so the holder no longer keeps the views alive. Every field set in
   * the constructor is cleared here, so a field added to one list must also be added to the other.
   */
  @Override
  public void unbind() {
    UserProfileRecyclerAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes the guard above reject any later call.
    this.target = null;

    target.headerUserSettingsButton = null;
    target.profileImage = null;
    target.ivSubscriberMic = null;
    target.coverImage = null;
    target.iv_blue_tick = null;
    target.llProfile = null;
    target.profileUsername = null;
    target.headerFollowButton = null;
    target.profileUserBio = null;
    target.userAddress = null;
    target.profileFollowingCount = null;
    target.mFollowingLabel = null;
    target.profileFollowing = null;
    target.tvProfileRapLikes = null;
    target.profileRapsLabels = null;
    target.profileFollowersCount = null;
    target.mFollowersLabel = null;
    target.profileFollowers = null;
    target.myProfileViewRoot = null;
    target.producer = null;
    target.txtSocial = null;
  }
}
