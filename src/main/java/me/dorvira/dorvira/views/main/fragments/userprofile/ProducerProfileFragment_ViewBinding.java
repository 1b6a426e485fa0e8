/*
 * Finds views of the profile layout by id, assigns them to ProducerProfileFragment's fields, and
 * attaches click listeners that forward taps to the fragment's handler methods. The constructor
 * does all of the binding in one pass. A missing id or a view of the wrong type makes it throw,
 * with a message naming the field or method involved. It keeps the target and the five clicked
 * views so that unbind can null every field and detach every listener. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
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

public class ProducerProfileFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind clears it, and the cleared value marks the binding as
     * already released.
     */
    private ProducerProfileFragment target;

    /**
     * The views that received a click listener, kept only so that unbind can remove those
     * listeners.
     */
    private View view7f0a041b;
    private View view7f0a02fa;
    private View view7f0a079f;
    private View view7f0a0123;
    private View view7f0a0110;

    /**
     * source is the root view searched for every id, so binding must run after the layout has been
     * inflated.
     */
    public ProducerProfileFragment_ViewBinding(final ProducerProfileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted text names the field in that error.
        target.headerUserSettingsButton = Utils.findRequiredViewAsType(source, R.id.header_user_settings_button, "field 'headerUserSettingsButton'", ImageView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        target.debugViewFab = Utils.findRequiredViewAsType(source, R.id.debug_view_fab, "field 'debugViewFab'", FloatingActionButton.class);
        target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
        // The profile area is both a field and a click target, so one lookup serves both: the view
        // is found once, cast for the field, and kept for its listener.
        View view = Utils.findRequiredView(source, R.id.ll_profile, "field 'llProfile' and method 'showFullScreenProfile'");
        target.llProfile = Utils.castView(view, R.id.ll_profile, "field 'llProfile'", RelativeLayout.class);
        view7f0a041b = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap calls
        // showFullScreenProfile only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showFullScreenProfile();
            }
        });
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'coverImage'", ImageView.class);
        target.ivSubscriberMic = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_mic, "field 'ivSubscriberMic'", ImageView.class);
        target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUsername'", TextView.class);
        // The follow toggle follows the same pattern: it is cast to ToggleButton for the field,
        // and its click goes to setHeaderFollowButton.
        view = Utils.findRequiredView(source, R.id.header_follow_button, "field 'headerFollowButton' and method 'setHeaderFollowButton'");
        target.headerFollowButton = Utils.castView(view, R.id.header_follow_button, "field 'headerFollowButton'", ToggleButton.class);
        view7f0a02fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setHeaderFollowButton();
            }
        });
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
        // The cast accepts NoSwipeViewPager or any subclass; any other view type at this id
        // throws.
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", NoSwipeViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.share_rap = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'share_rap'", ImageView.class);
        target.producer = Utils.findRequiredViewAsType(source, R.id.producer, "field 'producer'", ImageView.class);
        target.profileUserNumbers = Utils.findRequiredViewAsType(source, R.id.profile_user_numbers, "field 'profileUserNumbers'", LinearLayout.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.myProfileViewRoot = Utils.findRequiredViewAsType(source, R.id.my_profile_view_root, "field 'myProfileViewRoot'", ConstraintLayout.class);
        target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mPageTitle'", TextView.class);
        target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.mToolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_image, "field 'mToolbarImage'", CircleImageView.class);
        target.tv_alertHeader = Utils.findRequiredViewAsType(source, R.id.tv_alertHeader, "field 'tv_alertHeader'", TextView.class);
        target.tv_alertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alertDesc, "field 'tv_alertDesc'", TextView.class);
        target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
        target.ll_bottomlayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomlayout, "field 'll_bottomlayout'", LinearLayout.class);
        target.txtSocial = Utils.findRequiredViewAsType(source, R.id.txtSocial, "field 'txtSocial'", TextView.class);
        // The insights text is both a field and a click target; its click calls onSocialClick, not
        // a handler named after the field.
        view = Utils.findRequiredView(source, R.id.txtInsights, "field 'txtInsights' and method 'onSocialClick'");
        target.txtInsights = Utils.castView(view, R.id.txtInsights, "field 'txtInsights'", TextView.class);
        view7f0a079f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSocialClick();
            }
        });
        // btn_proceed and btn_cancel are looked up only to wire their handlers. The fragment gets
        // no field for them, so the error text names only the method.
        view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'setBtnProceedClick'");
        view7f0a0123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setBtnProceedClick();
            }
        });
        // The cancel button follows the proceed pattern, forwarding to setBtnCancelClick.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'setBtnCancelClick'");
        view7f0a0110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setBtnCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the rest runs, which
        // makes any later call fail at the check below.
        ProducerProfileFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field assigned in the constructor so the fragment no longer holds
        // references to the views.
        target.headerUserSettingsButton = null;
        target.profileImage = null;
        target.debugViewFab = null;
        target.iv_blue_tick = null;
        target.llProfile = null;
        target.coverImage = null;
        target.ivSubscriberMic = null;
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
        target.profileUserNumbers = null;
        target.progressView = null;
        target.toolbar = null;
        target.myProfileViewRoot = null;
        target.mPageTitle = null;
        target.imgMessage = null;
        target.imgBack = null;
        target.mToolbarImage = null;
        target.tv_alertHeader = null;
        target.tv_alertDesc = null;
        target.layoutBottomSheet = null;
        target.ll_bottomlayout = null;
        target.txtSocial = null;
        target.txtInsights = null;

        // The listeners are removed because each anonymous listener holds the fragment; the view
        // references are then dropped as well.
        view7f0a041b.setOnClickListener(null);
        view7f0a041b = null;
        view7f0a02fa.setOnClickListener(null);
        view7f0a02fa = null;
        view7f0a079f.setOnClickListener(null);
        view7f0a079f = null;
        view7f0a0123.setOnClickListener(null);
        view7f0a0123 = null;
        view7f0a0110.setOnClickListener(null);
        view7f0a0110 = null;
    }
}
