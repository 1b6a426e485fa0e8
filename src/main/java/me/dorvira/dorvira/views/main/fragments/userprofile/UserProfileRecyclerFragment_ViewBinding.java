/*
 * Binds a UserProfileRecyclerFragment to the views of its inflated layout. The constructor looks
 * up each view by resource id, stores it in a fragment field and attaches click listeners that
 * call fragment methods. unbind reverses this: it clears those fragment fields and removes the
 * listeners so the views stop calling into the fragment. The constructor must run after the layout
 * exists, and unbind may run only once per instance, because a second call throws. Seven clickable
 * views are also kept in this class's own fields so unbind can reach them.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

/**
 * Implementing Butter Knife's Unbinder lets the fragment keep this object as its handle for
 * releasing the bindings later.
 */
public class UserProfileRecyclerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private UserProfileRecyclerFragment target;

  /**
   * Each of these holds a view that has a click listener, so unbind can detach it. Two of them,
   * the settings button and the profile row, have no matching fragment field and can be reached
   * only from here.
   */
  private View btnProceedView;
  private View btnCancelView;
  private View txtSocialView;
  private View headerFollowButtonView;
  private View txtInsightsView;
  private View headerUserSettingsButtonView;
  private View llProfileView;

  /**
   * The source root must contain every id looked up below. target is final because the anonymous
   * listeners capture it.
   */
  public UserProfileRecyclerFragment_ViewBinding(final UserProfileRecyclerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is missing, and it also fails if the view is not of the given class. A layout change that
    // drops or retypes a view therefore fails here at bind time, not later as a null.
    target.overlayFragmentContainerMainProfile = Utils.findRequiredViewAsType(source, R.id.overlay_fragment_container_main_profile, "field 'overlayFragmentContainerMainProfile'", FrameLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
    target.profileCoordinatiorLayout = Utils.findRequiredViewAsType(source, R.id.profile_coordinatior_layout, "field 'profileCoordinatiorLayout'", CoordinatorLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btn_scroll_to_top, "field 'btnScrollToTop'", Button.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    // A view that is both stored and clickable is fetched once as a plain View and then cast for
    // the field, so the stored object is the one that gets the listener. The description names
    // both the field and the method, so a missing-id error points at both.
    View view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceedClick' and method 'setBtnProceedClick'");
    target.btnProceedClick = Utils.castView(view, R.id.btn_proceed, "field 'btnProceedClick'", Button.class);
    btnProceedView = view;
    // Butter Knife's DebouncingOnClickListener uses one shared flag. After a click it ignores
    // further clicks on every such listener until a task posted to the main thread resets the
    // flag, so a quick double tap does not run setBtnProceedClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnProceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelClick' and method 'setBtnCancelClick'");
    target.btnCancelClick = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelClick'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnCancelClick();
      }
    });
    target.tv_alertHeader = Utils.findRequiredViewAsType(source, R.id.tv_alertHeader, "field 'tv_alertHeader'", TextView.class);
    target.tv_alertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alertDesc, "field 'tv_alertDesc'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", NoSwipeViewPager.class);
    target.myProfileViewRoot = Utils.findRequiredViewAsType(source, R.id.my_profile_view_root, "field 'myProfileViewRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.txtSocial, "field 'txtSocial' and method 'goChat'");
    target.txtSocial = Utils.castView(view, R.id.txtSocial, "field 'txtSocial'", TextView.class);
    txtSocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goChat and setHeaderFollowButton receive the clicked view. The other handlers take no
        // arguments.
        target.goChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_follow_button, "field 'headerFollowButton' and method 'setHeaderFollowButton'");
    target.headerFollowButton = Utils.castView(view, R.id.header_follow_button, "field 'headerFollowButton'", ToggleButton.class);
    headerFollowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHeaderFollowButton(p0);
      }
    });
    target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUsername'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'coverImage'", ImageView.class);
    target.ivSubscriberMic = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_mic, "field 'ivSubscriberMic'", ImageView.class);
    target.profileUserBio = Utils.findRequiredViewAsType(source, R.id.profile_user_bio, "field 'profileUserBio'", TextView.class);
    target.profileFollowersCount = Utils.findRequiredViewAsType(source, R.id.profile_followers_count, "field 'profileFollowersCount'", TextView.class);
    target.profileFollowers = Utils.findRequiredViewAsType(source, R.id.profile_followers, "field 'profileFollowers'", RelativeLayout.class);
    target.profileFollowing = Utils.findRequiredViewAsType(source, R.id.profile_following, "field 'profileFollowing'", RelativeLayout.class);
    target.profileFollowingCount = Utils.findRequiredViewAsType(source, R.id.profile_following_count, "field 'profileFollowingCount'", TextView.class);
    target.tvProfileRapLikes = Utils.findRequiredViewAsType(source, R.id.tv_profile_rap_likes, "field 'tvProfileRapLikes'", TextView.class);
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'producer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtInsights, "field 'txtInsights' and method 'onSocialClick'");
    target.txtInsights = Utils.castView(view, R.id.txtInsights, "field 'txtInsights'", TextView.class);
    txtInsightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick();
      }
    });
    target.lytBottomView = Utils.findRequiredViewAsType(source, R.id.lytBottomView, "field 'lytBottomView'", LinearLayout.class);
    target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mPageTitle'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.mToolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_image, "field 'mToolbarImage'", CircleImageView.class);
    // Only a listener is bound here. The fragment has no field for this button, so the view is
    // never cast, and the lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.header_user_settings_button, "method 'onBlockUser'");
    headerUserSettingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "method 'showFullScreenProfile'");
    llProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullScreenProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first while the fragment stays
    // reachable for the assignments below.
    UserProfileRecyclerFragment target = this.target;
    // This guards against a second unbind. After the first call the view fields below are null
    // too, so without this check a second call would hit a NullPointerException at btnProceedView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets those views be garbage-collected even while the
    // fragment object itself is still referenced.
    target.overlayFragmentContainerMainProfile = null;
    target.loadingProgress = null;
    target.profileCoordinatiorLayout = null;
    target.btnScrollToTop = null;
    target.tvEmpty = null;
    target.layoutBottomSheet = null;
    target.btnProceedClick = null;
    target.btnCancelClick = null;
    target.tv_alertHeader = null;
    target.tv_alertDesc = null;
    target.mTabs = null;
    target.profileViewpager = null;
    target.myProfileViewRoot = null;
    target.txtSocial = null;
    target.headerFollowButton = null;
    target.profileUsername = null;
    target.profileImage = null;
    target.coverImage = null;
    target.ivSubscriberMic = null;
    target.profileUserBio = null;
    target.profileFollowersCount = null;
    target.profileFollowers = null;
    target.profileFollowing = null;
    target.profileFollowingCount = null;
    target.tvProfileRapLikes = null;
    target.iv_blue_tick = null;
    target.producer = null;
    target.txtInsights = null;
    target.lytBottomView = null;
    target.mPageTitle = null;
    target.imgMessage = null;
    target.imgBack = null;
    target.mToolbarImage = null;

    // Removing each listener drops the anonymous object that captured the fragment. A view still
    // held elsewhere then no longer keeps the fragment alive or calls its methods after unbinding.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    txtSocialView.setOnClickListener(null);
    txtSocialView = null;
    headerFollowButtonView.setOnClickListener(null);
    headerFollowButtonView = null;
    txtInsightsView.setOnClickListener(null);
    txtInsightsView = null;
    headerUserSettingsButtonView.setOnClickListener(null);
    headerUserSettingsButtonView = null;
    llProfileView.setOnClickListener(null);
    llProfileView = null;
  }
}
