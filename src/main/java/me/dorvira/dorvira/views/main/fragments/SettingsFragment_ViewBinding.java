/*
 * Binds SettingsFragment's tab layout, view pager, profile row and profile image from the source
 * view, and routes profile-row clicks to onPhotoClick. unbind nulls those fields and removes the
 * click listener. It works only once, and a second call throws.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The profile row is kept so its listener can be removed after the target field is nulled.
   */
  private View llProfileView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.settings_viewpager, "field 'viewPager'", NoSwipeViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'll_profile' and method 'onPhotoClick'");
    target.ll_profile = Utils.castView(view, R.id.ll_profile, "field 'll_profile'", RelativeLayout.class);
    llProfileView = view;
    // The debounced listener keeps a rapid double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ll_profile = null;
    target.profileImage = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    llProfileView.setOnClickListener(null);
    llProfileView = null;
  }
}
