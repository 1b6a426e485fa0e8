/*
 * Gives callers typed final fields for the views of the personal profile layout, so they do not
 * have to look each view up repeatedly. inflate builds the view tree and passes it to bind. bind
 * looks up twelve child views by id in a fixed order, uses the root itself as a CoordinatorLayout,
 * and only then calls the private constructor. A binding therefore exists only when every required
 * view was found, and its final fields keep pointing at those same views.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class PersonalProfileLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot as its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerBeatDetailsProfile;

  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGoGold;

  @NonNull
  public final LinearLayout lnrGoGold;

  /**
   * Holds the same object as the root view, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout mainContentArea;

  @NonNull
  public final NoSwipeViewPager profileViewpager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUnlockPremium;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private PersonalProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerBeatDetailsProfile, @NonNull CardView controlsContainer,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgGoGold,
      @NonNull LinearLayout lnrGoGold, @NonNull CoordinatorLayout mainContent,
      @NonNull FrameLayout mainContentArea, @NonNull NoSwipeViewPager profileViewpager,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView txtUnlockPremium) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerBeatDetailsProfile = containerBeatDetailsProfile;
    this.controlsContainer = controlsContainer;
    this.imgClose = imgClose;
    this.imgGoGold = imgGoGold;
    this.lnrGoGold = lnrGoGold;
    this.mainContent = mainContent;
    this.mainContentArea = mainContentArea;
    this.profileViewpager = profileViewpager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.txtUnlockPremium = txtUnlockPremium;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied and the root is left detached.
   */
  @NonNull
  public static PersonalProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while this
    // method decides about attaching; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.personal_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PersonalProfileLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_beat_details_profile;
      FrameLayout containerBeatDetailsProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerBeatDetailsProfile == null) {
        break missingId;
      }

      id = R.id.controls_container;
      CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_go_gold;
      AppCompatImageView imgGoGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGoGold == null) {
        break missingId;
      }

      id = R.id.lnr_go_gold;
      LinearLayout lnrGoGold = ViewBindings.findChildViewById(rootView, id);
      if (lnrGoGold == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException, after the
      // first seven lookups succeeded and before main_content_area is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.main_content_area;
      FrameLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
      if (mainContentArea == null) {
        break missingId;
      }

      id = R.id.profile_viewpager;
      NoSwipeViewPager profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_unlock_premium;
      TextView txtUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPremium == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the rootView
      // field, so rootView and mainContent end up as one object.
      return new PersonalProfileLayoutBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, containerBeatDetailsProfile, controlsContainer, imgClose, imgGoGold,
          lnrGoGold, mainContent, mainContentArea, profileViewpager, tabs, toolbar,
          txtUnlockPremium);
    }
    // id still holds the lookup that failed, which is the first missing view because the lookups
    // stop there; with img_close and tabs both absent, only img_close is named, as a full resource
    // name of the form package:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
