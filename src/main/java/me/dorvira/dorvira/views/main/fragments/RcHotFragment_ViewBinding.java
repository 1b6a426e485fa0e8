/*
 * Binds RcHotFragment's annotated view fields to views found by ID in the inflated root and clears
 * them again on unbind. The constructor fills every field, and unbind nulls the same fields and
 * the stored target.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public class RcHotFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; null afterwards marks the binding as
   * cleared.
   */
  private RcHotFragment target;

  /**
   * Each lookup fails fast when the ID is missing from the layout or the view has a different
   * type. The quoted field name is used in that failure message.
   */
  public RcHotFragment_ViewBinding(RcHotFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgBeats = Utils.findRequiredViewAsType(source, R.id.img_beats, "field 'imgBeats'", RelativeLayout.class);
    target.imgRchot = Utils.findRequiredViewAsType(source, R.id.img_rchot, "field 'imgRchot'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myProfileViewRoot = Utils.findRequiredViewAsType(source, R.id.my_profile_view_root, "field 'myProfileViewRoot'", ConstraintLayout.class);
    target.rlToplayout = Utils.findRequiredViewAsType(source, R.id.rl_toplayout, "field 'rlToplayout'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", NoSwipeViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvNextRefresh = Utils.findRequiredViewAsType(source, R.id.tv_next_refresh, "field 'tvNextRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    RcHotFragment target = this.target;
    // A second unbind throws. RcHotFragment calls it once per onDestroyView and creates a new
    // binding in each onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is detected even if nulling the
    // fields is interrupted.
    this.target = null;

    target.toolbar = null;
    target.imgBeats = null;
    target.imgRchot = null;
    target.tvTitle = null;
    target.myProfileViewRoot = null;
    target.rlToplayout = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.appbar = null;
    target.profileViewpager = null;
    target.mainContent = null;
    target.imgBack = null;
    target.tvNextRefresh = null;
  }
}
