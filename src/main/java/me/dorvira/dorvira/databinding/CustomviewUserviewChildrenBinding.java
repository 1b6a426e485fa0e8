/*
 * Binds the customview_userview_children layout, exposing six required child views as typed
 * fields, among them a CircleImageView and a ToggleButton, and the RelativeLayout root through
 * getRoot. Inflation always passes through bind. bind finds the children by ID one after another
 * and either constructs the binding or throws with the resource name of the first missing ID; the
 * binding then never changes which views it holds.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class CustomviewUserviewChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final CircleImageView rapviewCustomCircle;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlDataView;

  @NonNull
  public final ToggleButton userviewFollowButton;

  /**
   * The sole constructor is private and reached only from bind with non-null views.
   */
  private CustomviewUserviewChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserVerified, @NonNull RelativeLayout llProfile,
      @NonNull CircleImageView rapviewCustomCircle, @NonNull TextView rapviewUsername,
      @NonNull RelativeLayout rlDataView, @NonNull ToggleButton userviewFollowButton) {
    this.rootView = rootView;
    this.ivUserVerified = ivUserVerified;
    this.llProfile = llProfile;
    this.rapviewCustomCircle = rapviewCustomCircle;
    this.rapviewUsername = rapviewUsername;
    this.rlDataView = rlDataView;
    this.userviewFollowButton = userviewFollowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewUserviewChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewUserviewChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes layout params; the tree joins parent only via addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_userview_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewUserviewChildrenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A lookup that returns null breaks out with id set to its ID, so later children are not
    // searched.
    missingId: {
      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      // llProfile is fetched as a RelativeLayout; if the view with this ID has another type, the
      // assignment throws ClassCastException instead of breaking out.
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rapview_custom_circle;
      CircleImageView rapviewCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (rapviewCustomCircle == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_data_view;
      RelativeLayout rlDataView = ViewBindings.findChildViewById(rootView, id);
      if (rlDataView == null) {
        break missingId;
      }

      id = R.id.userview_follow_button;
      // Last lookup; only when it too succeeds does control reach the constructor call.
      ToggleButton userviewFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userviewFollowButton == null) {
        break missingId;
      }

      return new CustomviewUserviewChildrenBinding((RelativeLayout) rootView, ivUserVerified,
          llProfile, rapviewCustomCircle, rapviewUsername, rlDataView, userviewFollowButton);
    }
    // For a missing userview_follow_button, every earlier lookup has passed and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
