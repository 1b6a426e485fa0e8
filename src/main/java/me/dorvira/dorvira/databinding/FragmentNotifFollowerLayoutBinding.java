/*
 * Holds typed references to the twelve views of the fragment_notif_follower_layout layout beneath
 * its RelativeLayout root, so callers read fields instead of repeating findViewById. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find; otherwise it
 * hands every view to the private constructor. Every field is final and set once there, so a
 * binding always refers to a single view tree. bind can also be called directly on a view inflated
 * elsewhere, provided its root is a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class FragmentNotifFollowerLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgUserprofilepic;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout rlToplayout;

  /**
   * The binding holds only the RecyclerView reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFollowerlist;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  /**
   * Typed as ToggleButton, so callers can read or set its checked state without a cast.
   */
  @NonNull
  public final ToggleButton toggleFollowBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvUsename;

  @NonNull
  public final TextView tvViewprofile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentNotifFollowerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgUserprofilepic,
      @NonNull ImageView ivUserVerified, @NonNull RelativeLayout rlToplayout,
      @NonNull RecyclerView rvFollowerlist, @NonNull TextView textView16,
      @NonNull TextView textView19, @NonNull ToggleButton toggleFollowBtn,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvUsename,
      @NonNull TextView tvViewprofile) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgUserprofilepic = imgUserprofilepic;
    this.ivUserVerified = ivUserVerified;
    this.rlToplayout = rlToplayout;
    this.rvFollowerlist = rvFollowerlist;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.toggleFollowBtn = toggleFollowBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvUsename = tvUsename;
    this.tvViewprofile = tvViewprofile;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout, so callers need no
   * cast; it is the same view bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters have no container to resolve against and are
   * not applied; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentNotifFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifFollowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, which means the layout's own root is
    // returned and never parent.
    View root = inflater.inflate(R.layout.fragment_notif_follower_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifFollowerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the root's descendants. If the id exists but sits on a view of
      // another class, the assignment throws ClassCastException before the null check is reached.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_userprofilepic;
      CircleImageView imgUserprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserprofilepic == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      RelativeLayout rlToplayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToplayout == null) {
        break missingId;
      }

      id = R.id.rv_followerlist;
      RecyclerView rvFollowerlist = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowerlist == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toggle_follow_btn;
      ToggleButton toggleFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleFollowBtn == null) {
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

      id = R.id.tv_usename;
      TextView tvUsename = ViewBindings.findChildViewById(rootView, id);
      if (tvUsename == null) {
        break missingId;
      }

      id = R.id.tv_viewprofile;
      TextView tvViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewprofile == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of any other type throws ClassCastException
      // here, after all twelve lookups have passed.
      return new FragmentNotifFollowerLayoutBinding((RelativeLayout) rootView, imgBack,
          imgUserprofilepic, ivUserVerified, rlToplayout, rvFollowerlist, textView16, textView19,
          toggleFollowBtn, toolbar, toolbarTitle, tvUsename, tvViewprofile);
    }
    // Example: if tv_viewprofile is absent, the eleven earlier lookups pass, id is left at
    // R.id.tv_viewprofile, and the message ends with the full resource name ending in
    // id/tv_viewprofile. The local may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
