/*
 * Connects a profile fragment's view fields to the views in its inflated layout, and disconnects
 * them again. The constructor looks up each view by id in the source view and assigns it to the
 * matching field on the target. The one clickable view also gets a listener that calls the
 * target's onSocialClick. unbind() must run once, after the fragment's view is gone: it nulls
 * every field, detaches that listener and refuses a second call. The target reference and the
 * clickable view are the only state shared between the two methods.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class PersonalProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private PersonalProfileFragment target;

  /**
   * Keeps a separate reference to the clickable view because unbind() nulls target.txtSocial
   * before it removes the click listener.
   */
  private View txtSocialView;

  /**
   * Each findRequiredViewAsType call fails at once if the id is absent from source or the view has
   * a different type. The quoted text names the field in that error. Binding stops at the first
   * missing view, so the fields after it stay unset.
   */
  public PersonalProfileFragment_ViewBinding(final PersonalProfileFragment target, View source) {
    this.target = target;

    // Needed only for txtSocial, which is looked up, cast and given a listener in separate steps.
    View view;
    target.headerUserSettingsButton = Utils.findRequiredViewAsType(source, R.id.header_user_settings_button, "field 'headerUserSettingsButton'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.ivSubscriberMic = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_mic, "field 'ivSubscriberMic'", ImageView.class);
    target.debugViewFab = Utils.findRequiredViewAsType(source, R.id.debug_view_fab, "field 'debugViewFab'", FloatingActionButton.class);
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", RelativeLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'coverImage'", ImageView.class);
    target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUsername'", TextView.class);
    target.headerFollowButton = Utils.findRequiredViewAsType(source, R.id.header_follow_button, "field 'headerFollowButton'", ToggleButton.class);
    target.profileUserBio = Utils.findRequiredViewAsType(source, R.id.profile_user_bio, "field 'profileUserBio'", TextView.class);
    target.profileFollowingCount = Utils.findRequiredViewAsType(source, R.id.profile_following_count, "field 'profileFollowingCount'", TextView.class);
    target.mFollowingLabel = Utils.findRequiredViewAsType(source, R.id.mFollowingLabel, "field 'mFollowingLabel'", TextView.class);
    target.profileFollowing = Utils.findRequiredViewAsType(source, R.id.profile_following, "field 'profileFollowing'", RelativeLayout.class);
    target.tvProfileRapLikes = Utils.findRequiredViewAsType(source, R.id.tv_profile_rap_likes, "field 'tvProfileRapLikes'", TextView.class);
    target.profileRapsLabels = Utils.findRequiredViewAsType(source, R.id.profile_raps_labels, "field 'profileRapsLabels'", TextView.class);
    target.profileRapLikes = Utils.findRequiredViewAsType(source, R.id.profile_rap_likes, "field 'profileRapLikes'", RelativeLayout.class);
    target.profileFollowersCount = Utils.findRequiredViewAsType(source, R.id.profile_followers_count, "field 'profileFollowersCount'", TextView.class);
    target.mFollowersLabel = Utils.findRequiredViewAsType(source, R.id.mFollowersLabel, "field 'mFollowersLabel'", TextView.class);
    target.profileFollowers = Utils.findRequiredViewAsType(source, R.id.profile_followers, "field 'profileFollowers'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", NoSwipeViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.share_rap = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'share_rap'", ImageView.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'producer'", ImageView.class);
    target.txtInsights = Utils.findRequiredViewAsType(source, R.id.txtInsights, "field 'txtInsights'", TextView.class);
    // Looked up without a type first because the same view is both stored in a field and wired to
    // a click handler, as the error text names.
    view = Utils.findRequiredView(source, R.id.txtSocial, "field 'txtSocial' and method 'onSocialClick'");
    // castView checks the view found above against TextView and reports the field name if the type
    // does not match.
    target.txtSocial = Utils.castView(view, R.id.txtSocial, "field 'txtSocial'", TextView.class);
    txtSocialView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap calls onSocialClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick();
      }
    });
    target.myProfileViewRoot = Utils.findRequiredViewAsType(source, R.id.my_profile_view_root, "field 'myProfileViewRoot'", ConstraintLayout.class);
    target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mPageTitle'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.mToolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_image, "field 'mToolbarImage'", CircleImageView.class);
    target.lnrGoGold = Utils.findRequiredViewAsType(source, R.id.lnr_go_gold, "field 'lnrGoGold'", LinearLayout.class);
    target.imgGoGold = Utils.findRequiredViewAsType(source, R.id.img_go_gold, "field 'imgGoGold'", AppCompatImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageView.class);
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'controlsContainer'", CardView.class);
  }

  /**
   * Releases every reference the constructor set so the fragment holds no views after its layout
   * is discarded.
   */
  @Override
  public void unbind() {
    PersonalProfileFragment target = this.target;
    // A second unbind() call fails here instead of silently doing nothing, because target was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips even if a later step throws.
    this.target = null;

    // Resets each field the constructor assigned, in the same order; a field added to the
    // constructor needs a matching line here.
    target.headerUserSettingsButton = null;
    target.profileImage = null;
    target.ivSubscriberMic = null;
    target.debugViewFab = null;
    target.iv_blue_tick = null;
    target.llProfile = null;
    target.coverImage = null;
    target.profileUsername = null;
    target.headerFollowButton = null;
    target.profileUserBio = null;
    target.profileFollowingCount = null;
    target.mFollowingLabel = null;
    target.profileFollowing = null;
    target.tvProfileRapLikes = null;
    target.profileRapsLabels = null;
    target.profileRapLikes = null;
    target.profileFollowersCount = null;
    target.mFollowersLabel = null;
    target.profileFollowers = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.profileViewpager = null;
    target.mainContent = null;
    target.mTabs = null;
    target.share_rap = null;
    target.producer = null;
    target.txtInsights = null;
    target.txtSocial = null;
    target.myProfileViewRoot = null;
    target.mPageTitle = null;
    target.imgMessage = null;
    target.imgBack = null;
    target.mToolbarImage = null;
    target.lnrGoGold = null;
    target.imgGoGold = null;
    target.imgClose = null;
    target.controlsContainer = null;

    // Uses the saved reference, since target.txtSocial was set to null above; dropping the
    // listener also drops its hold on the fragment.
    txtSocialView.setOnClickListener(null);
    txtSocialView = null;
  }
}
