/*
 * Binds the fragment_messages layout, a LinearLayout root holding a toolbar row with back image
 * and title, a TabLayout and a NoSwipeViewPager. inflate produces the tree and calls bind. bind
 * fetches the five children by id in order and fails with a NullPointerException naming the first
 * absent id. The public fields then give direct access to these views.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike in the sibling bindings that alias their root, this LinearLayout is a child found by
   * the toolbar id, not the root.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final NoSwipeViewPager vpPager;

  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull NoSwipeViewPager vpPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching is done below when requested.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id holding that lookup, so the exception names the
    // earliest absent view in this order.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpPager;
      NoSwipeViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // children were found.
      return new FragmentMessagesBinding((LinearLayout) rootView, imgBack, tabLayout, toolbar,
          toolbarTitle, vpPager);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
