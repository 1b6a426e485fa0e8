/*
 * Gives typed access to the trendings_tag_fragment layout: a NoSwipeViewPager and a Material
 * TabLayout inside a RelativeLayout root. The inflate overloads build the layout and pass the root
 * to bind. bind requires the pager first and then the tabs, throwing with the resource name of the
 * first one absent. Callers receive both widgets through one object, for example to link tabs and
 * pages.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class TrendingsTagFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoSwipeViewPager mainViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind constructs this, so mainViewpager and tabLayout are always present.
   */
  private TrendingsTagFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSwipeViewPager mainViewpager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainViewpager = mainViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingsTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; whoever uses the root must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingsTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the optional addView below controls attachment; a true flag with a null
    // parent cannot work there.
    View root = inflater.inflate(R.layout.trendings_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingsTagFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The pager is looked up before the tab layout, so a layout missing both reports
    // main_viewpager.
    missingId: {
      id = R.id.main_viewpager;
      // The view under this id must be a NoSwipeViewPager; a plain ViewPager would fail this
      // assignment with a ClassCastException.
      NoSwipeViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws before any binding is
      // returned.
      return new TrendingsTagFragmentBinding((RelativeLayout) rootView, mainViewpager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
