/*
 * Binds the nav_header_home layout: a ConstraintLayout root with an app icon image and a version
 * text view. inflate builds the tree, and bind resolves both children by ID. The private
 * constructor then stores them in final fields, so a returned binding always holds both.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppicon;

  @NonNull
  public final AppCompatTextView tvVersion;

  private NavHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppicon, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.ivAppicon = ivAppicon;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent gives only layout parameters. If attachToParent is true,
    // addView attaches the root, and a null parent throws there.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is looked up before the version text, so if both are missing the message names
      // iv_appicon.
      id = R.id.iv_appicon;
      AppCompatImageView ivAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppicon == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type is detected only after both children were
      // found.
      return new NavHeaderHomeBinding((ConstraintLayout) rootView, ivAppicon, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
