/*
 * Connects TrendingTagsFragment's tab strip and pager to views in the inflated layout and
 * disconnects them on unbind. The constructor looks up both views by id and type. unbind nulls
 * both fields so the fragment no longer holds views.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.trendingtags;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class TrendingTagsFragment_ViewBinding implements Unbinder {
  private TrendingTagsFragment target;

  @UiThread
  public TrendingTagsFragment_ViewBinding(TrendingTagsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingTagsFragment target = this.target;
    // Clearing target makes a repeated unbind throw here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mainViewpager = null;
  }
}
