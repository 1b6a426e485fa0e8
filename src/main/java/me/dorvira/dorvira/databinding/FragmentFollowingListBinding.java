/*
 * Binds the following-list screen, with its toolbar, back image, title, list, progress bar, empty
 * view and follower text, to typed fields. inflate creates the layout and passes its root to bind.
 * bind fetches each view by id and either builds the binding or throws with the name of the first
 * id it could not find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentFollowingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followersTextView;

  @NonNull
  public final RelativeLayout followingEmptyView;

  @NonNull
  public final RecyclerView followingListview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar pvFollowing;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentFollowingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView followersTextView, @NonNull RelativeLayout followingEmptyView,
      @NonNull RecyclerView followingListview, @NonNull ImageView imgBack,
      @NonNull ProgressBar pvFollowing, @NonNull LinearLayout toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.followersTextView = followersTextView;
    this.followingEmptyView = followingEmptyView;
    this.followingListview = followingListview;
    this.imgBack = imgBack;
    this.pvFollowing = pvFollowing;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.fragment_following_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingListBinding bind(@NonNull View rootView) {
    int id;
    // This label is the only exit for a failed lookup; success returns from inside the block.
    missingId: {
      id = R.id.followersTextView;
      TextView followersTextView = ViewBindings.findChildViewById(rootView, id);
      if (followersTextView == null) {
        break missingId;
      }

      id = R.id.followingEmptyView;
      RelativeLayout followingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followingEmptyView == null) {
        break missingId;
      }

      id = R.id.following_listview;
      RecyclerView followingListview = ViewBindings.findChildViewById(rootView, id);
      if (followingListview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pv_following;
      ProgressBar pvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (pvFollowing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id must refer to a LinearLayout, since the lookup's result is typed to the
      // variable it is assigned to.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All seven lookups must succeed before the binding is created.
      return new FragmentFollowingListBinding((RelativeLayout) rootView, followersTextView,
          followingEmptyView, followingListview, imgBack, pvFollowing, toolbar, toolbarTitle);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
