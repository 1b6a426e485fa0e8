/*
 * Turns an inflated fragment_onboard_notauthenticated tree into a binding holding two Buttons and
 * two RecyclingImageView children. inflate builds the tree and passes it to bind, which checks the
 * four ids one after another. Construction happens only after every check passes, so callers can
 * use each field without null checks.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

/**
 * Holds typed references to the views of fragment_onboard_notauthenticated under a RelativeLayout
 * root. dorviraLogo and dorviraLogo1 are separate views, and both are required.
 */
public final class FragmentOnboardNotauthenticatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RecyclingImageView dorviraLogo;

  @NonNull
  public final RecyclingImageView dorviraLogo1;

  @NonNull
  public final Button signupButton;

  private FragmentOnboardNotauthenticatedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginButton, @NonNull RecyclingImageView dorviraLogo,
      @NonNull RecyclingImageView dorviraLogo1, @NonNull Button signupButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.dorviraLogo = dorviraLogo;
    this.dorviraLogo1 = dorviraLogo1;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardNotauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardNotauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from the parent.
    // The explicit addView below is the only place the view is attached, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_onboard_notauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardNotauthenticatedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported. With both dorvira_logo and signup_button
    // absent, the lookup stops at dorvira_logo, and the message names that id alone.
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.dorvira_logo;
      RecyclingImageView dorviraLogo = ViewBindings.findChildViewById(rootView, id);
      if (dorviraLogo == null) {
        break missingId;
      }

      id = R.id.dorvira_logo1;
      RecyclingImageView dorviraLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (dorviraLogo1 == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentOnboardNotauthenticatedBinding((RelativeLayout) rootView, loginButton,
          dorviraLogo, dorviraLogo1, signupButton);
    }
    // id is definitely assigned on every path into this line, because each break follows an
    // assignment, so the name always matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
