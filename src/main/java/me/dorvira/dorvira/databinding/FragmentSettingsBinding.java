/*
 * Gives typed access to the settings screen's views: a CoordinatorLayout root holding a divider, a
 * mic icon, a profile area with a circular image, a tab strip and a NoSwipeViewPager. inflate
 * creates the tree, and bind resolves the six children by id in a fixed order. bind throws on the
 * first child that is absent, so callers never receive a partly filled binding.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSubscriberMic;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final NoSwipeViewPager settingsViewpager;

  @NonNull
  public final TabLayout tabs;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSubscriberMic, @NonNull RelativeLayout llProfile,
      @NonNull CircleImageView profileImage, @NonNull NoSwipeViewPager settingsViewpager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSubscriberMic = ivSubscriberMic;
    this.llProfile = llProfile;
    this.profileImage = profileImage;
    this.settingsViewpager = settingsViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A null result breaks out of the labelled block with the
    // missing view's id still in id, which the code after the block reports.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.settings_viewpager;
      NoSwipeViewPager settingsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, the type getRoot returns; a root of another type
      // fails this cast.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, divider, ivSubscriberMic,
          llProfile, profileImage, settingsViewpager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, such as the name for tabs, so
    // the exception shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
