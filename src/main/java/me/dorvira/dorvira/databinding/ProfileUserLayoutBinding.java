/*
 * Gives callers typed final fields for the user profile layout: header controls, counters, labels,
 * images and a toolbar row. inflate builds the tree and passes it to bind. bind looks up
 * thirty-one child views by id in a fixed order and takes the root itself as a ConstraintLayout.
 * It stops at the first lookup that fails and reports that id in a NullPointerException. Only when
 * every view is present does it call the private constructor, so every field of an existing
 * binding is non-null and fixed for its lifetime.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ProfileUserLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final FloatingActionButton debugViewFab;

  @NonNull
  public final ToggleButton headerFollowButton;

  @NonNull
  public final ImageView headerUserSettingsButton;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivSubscriberMic;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final TextView mFollowersLabel;

  @NonNull
  public final TextView mFollowingLabel;

  /**
   * Found by id beneath the root, unlike myProfileViewRoot, which is the root itself. Both are
   * ConstraintLayouts, so the compiler will not catch one used where the other was meant.
   */
  @NonNull
  public final ConstraintLayout myProfileViewChild;

  /**
   * Holds the same object as rootView, since bind fills both from casts of the root view.
   */
  @NonNull
  public final ConstraintLayout myProfileViewRoot;

  @NonNull
  public final ImageView producer;

  @NonNull
  public final RelativeLayout profileFollowers;

  @NonNull
  public final TextView profileFollowersCount;

  @NonNull
  public final RelativeLayout profileFollowing;

  @NonNull
  public final TextView profileFollowingCount;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout profileRapLikes;

  @NonNull
  public final TextView profileRapsLabels;

  @NonNull
  public final TextView profileUserBio;

  @NonNull
  public final LinearLayout profileUserNumbers;

  @NonNull
  public final TextView profileUsername;

  @NonNull
  public final ImageView rapviewShareButton;

  /**
   * This layout's toolbar id is bound as a LinearLayout, while PersonalProfileLayoutBinding binds
   * its toolbar id as a Toolbar; each binding holds the type its bind assigns.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CircleImageView toolbarProfileImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvProfileRapLikes;

  @NonNull
  public final TextView txtInsights;

  @NonNull
  public final TextView txtSocial;

  @NonNull
  public final TextView userAddress;

  /**
   * Private, so only bind builds instances. It takes the root and thirty-two views in field order.
   * Many share a type (ImageView, TextView, RelativeLayout), so swapping two arguments of the same
   * type still compiles but silently binds the wrong views.
   */
  private ProfileUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull FloatingActionButton debugViewFab,
      @NonNull ToggleButton headerFollowButton, @NonNull ImageView headerUserSettingsButton,
      @NonNull ImageView imgBack, @NonNull ImageView imgMessage, @NonNull ImageView ivBlueTick,
      @NonNull ImageView ivSubscriberMic, @NonNull RelativeLayout llProfile,
      @NonNull TextView mFollowersLabel, @NonNull TextView mFollowingLabel,
      @NonNull ConstraintLayout myProfileViewChild, @NonNull ConstraintLayout myProfileViewRoot,
      @NonNull ImageView producer, @NonNull RelativeLayout profileFollowers,
      @NonNull TextView profileFollowersCount, @NonNull RelativeLayout profileFollowing,
      @NonNull TextView profileFollowingCount, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout profileRapLikes, @NonNull TextView profileRapsLabels,
      @NonNull TextView profileUserBio, @NonNull LinearLayout profileUserNumbers,
      @NonNull TextView profileUsername, @NonNull ImageView rapviewShareButton,
      @NonNull LinearLayout toolbar, @NonNull CircleImageView toolbarProfileImage,
      @NonNull TextView toolbarTitle, @NonNull TextView tvProfileRapLikes,
      @NonNull TextView txtInsights, @NonNull TextView txtSocial, @NonNull TextView userAddress) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.debugViewFab = debugViewFab;
    this.headerFollowButton = headerFollowButton;
    this.headerUserSettingsButton = headerUserSettingsButton;
    this.imgBack = imgBack;
    this.imgMessage = imgMessage;
    this.ivBlueTick = ivBlueTick;
    this.ivSubscriberMic = ivSubscriberMic;
    this.llProfile = llProfile;
    this.mFollowersLabel = mFollowersLabel;
    this.mFollowingLabel = mFollowingLabel;
    this.myProfileViewChild = myProfileViewChild;
    this.myProfileViewRoot = myProfileViewRoot;
    this.producer = producer;
    this.profileFollowers = profileFollowers;
    this.profileFollowersCount = profileFollowersCount;
    this.profileFollowing = profileFollowing;
    this.profileFollowingCount = profileFollowingCount;
    this.profileImage = profileImage;
    this.profileRapLikes = profileRapLikes;
    this.profileRapsLabels = profileRapsLabels;
    this.profileUserBio = profileUserBio;
    this.profileUserNumbers = profileUserNumbers;
    this.profileUsername = profileUsername;
    this.rapviewShareButton = rapviewShareButton;
    this.toolbar = toolbar;
    this.toolbarProfileImage = toolbarProfileImage;
    this.toolbarTitle = toolbarTitle;
    this.tvProfileRapLikes = tvProfileRapLikes;
    this.txtInsights = txtInsights;
    this.txtSocial = txtSocial;
    this.userAddress = userAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied and the root is left detached.
   */
  @NonNull
  public static ProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while this
    // method decides about attaching; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProfileUserLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each lookup's result is assigned to a typed local. A view whose id matches but whose class
      // differs therefore throws ClassCastException at the assignment instead of reaching the null
      // check.
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.debug_view_fab;
      FloatingActionButton debugViewFab = ViewBindings.findChildViewById(rootView, id);
      if (debugViewFab == null) {
        break missingId;
      }

      id = R.id.header_follow_button;
      ToggleButton headerFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (headerFollowButton == null) {
        break missingId;
      }

      id = R.id.header_user_settings_button;
      ImageView headerUserSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (headerUserSettingsButton == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.iv_subscriber_mic;
      ImageView ivSubscriberMic = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriberMic == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      // R.id.mFollowersLabel, like txtInsights, txtSocial and userAddress below, must exist as an
      // id under exactly this name or this class does not compile; a failure report would end in
      // id/mFollowersLabel.
      id = R.id.mFollowersLabel;
      TextView mFollowersLabel = ViewBindings.findChildViewById(rootView, id);
      if (mFollowersLabel == null) {
        break missingId;
      }

      id = R.id.mFollowingLabel;
      TextView mFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mFollowingLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_view_child;
      ConstraintLayout myProfileViewChild = ViewBindings.findChildViewById(rootView, id);
      if (myProfileViewChild == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after the
      // first twelve lookups succeeded and before producer is checked.
      ConstraintLayout myProfileViewRoot = (ConstraintLayout) rootView;

      id = R.id.producer;
      ImageView producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.profile_followers;
      RelativeLayout profileFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowers == null) {
        break missingId;
      }

      id = R.id.profile_followers_count;
      TextView profileFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowersCount == null) {
        break missingId;
      }

      id = R.id.profile_following;
      RelativeLayout profileFollowing = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowing == null) {
        break missingId;
      }

      id = R.id.profile_following_count;
      TextView profileFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowingCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_rap_likes;
      RelativeLayout profileRapLikes = ViewBindings.findChildViewById(rootView, id);
      if (profileRapLikes == null) {
        break missingId;
      }

      id = R.id.profile_raps_labels;
      TextView profileRapsLabels = ViewBindings.findChildViewById(rootView, id);
      if (profileRapsLabels == null) {
        break missingId;
      }

      id = R.id.profile_user_bio;
      TextView profileUserBio = ViewBindings.findChildViewById(rootView, id);
      if (profileUserBio == null) {
        break missingId;
      }

      id = R.id.profile_user_numbers;
      LinearLayout profileUserNumbers = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNumbers == null) {
        break missingId;
      }

      id = R.id.profile_username;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      id = R.id.rapview_share_button;
      ImageView rapviewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rapviewShareButton == null) {
        break missingId;
      }

      // Bound as a LinearLayout here, so if this layout's toolbar id were on a view of another
      // class, the assignment would throw ClassCastException.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_image;
      CircleImageView toolbarProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_rap_likes;
      TextView tvProfileRapLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRapLikes == null) {
        break missingId;
      }

      id = R.id.txtInsights;
      TextView txtInsights = ViewBindings.findChildViewById(rootView, id);
      if (txtInsights == null) {
        break missingId;
      }

      id = R.id.txtSocial;
      TextView txtSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtSocial == null) {
        break missingId;
      }

      id = R.id.userAddress;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeeded. The root is cast again for rootView,
      // so rootView and myProfileViewRoot are one object, and the arguments follow the
      // constructor's parameter order.
      return new ProfileUserLayoutBinding((ConstraintLayout) rootView, backgroundImageView,
          debugViewFab, headerFollowButton, headerUserSettingsButton, imgBack, imgMessage,
          ivBlueTick, ivSubscriberMic, llProfile, mFollowersLabel, mFollowingLabel,
          myProfileViewChild, myProfileViewRoot, producer, profileFollowers, profileFollowersCount,
          profileFollowing, profileFollowingCount, profileImage, profileRapLikes, profileRapsLabels,
          profileUserBio, profileUserNumbers, profileUsername, rapviewShareButton, toolbar,
          toolbarProfileImage, toolbarTitle, tvProfileRapLikes, txtInsights, txtSocial, userAddress);
    }
    // id holds the lookup that failed, which is the first missing view in bind's order. With
    // profile_user_bio and userAddress both absent, only profile_user_bio is named, as a full
    // resource name of the form package:id/profile_user_bio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
