/*
 * Binds the splash layout's one required ImageView together with its RelativeLayout root; inflate
 * builds the tree from R.layout.activity_splash, and bind throws a NullPointerException naming
 * dorvira_logo if that child is absent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dorviraLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dorviraLogo) {
    this.rootView = rootView;
    this.dorviraLogo = dorviraLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards, so a true attachToParent needs a
    // non-null parent, and the method always returns the inflated root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dorvira_logo;
      ImageView dorviraLogo = ViewBindings.findChildViewById(rootView, id);
      if (dorviraLogo == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, dorviraLogo);
    }
    // This is reached only when dorvira_logo is absent, and id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
