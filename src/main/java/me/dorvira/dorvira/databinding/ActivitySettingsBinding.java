/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_settings, and bind looks up six required children by ID and stores them,
 * together with the RelativeLayout root, in final fields. Callers either inflate through this
 * class or pass an already inflated root to bind. In both cases bind throws rather than return a
 * binding with a null field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBackbtn;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtSave;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBackbtn, @NonNull Toolbar myToolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.ivBackbtn = ivBackbtn;
    this.myToolbar = myToolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout params
    // and the returned view is the inflated root itself; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // view that was missing; lookups run in this fixed order and the first missing view wins.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_backbtn;
      ImageView ivBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, appBarLayout, frameLayout,
          ivBackbtn, myToolbar, toolbarTitle, txtSave);
    }
    // For example, a layout without toolbar_title gets through the first five lookups, breaks at
    // the sixth with id set to R.id.toolbar_title, and the message carries that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
