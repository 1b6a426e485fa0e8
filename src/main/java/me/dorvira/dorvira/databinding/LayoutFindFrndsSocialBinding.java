/*
 * Wraps the layout_find_frnds_social layout: a RelativeLayout root holding three ImageViews and
 * three RelativeLayouts, all required. Both inflate overloads funnel into bind, which resolves
 * each child by ID in a fixed order and builds the binding only when all six are found. Any
 * missing child stops the process with a NullPointerException carrying that child's resource name.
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

public final class LayoutFindFrndsSocialBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout, so another root type
   * fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final RelativeLayout rlContacts;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout rlTwitter;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutFindFrndsSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgContact, @NonNull ImageView imgFb, @NonNull ImageView imgTwitter,
      @NonNull RelativeLayout rlContacts, @NonNull RelativeLayout rlFb,
      @NonNull RelativeLayout rlTwitter) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.imgFb = imgFb;
    this.imgTwitter = imgTwitter;
    this.rlContacts = rlContacts;
    this.rlFb = rlFb;
    this.rlTwitter = rlTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindFrndsSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindFrndsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_find_frnds_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindFrndsSocialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in declaration order: the three images first, then the three layouts. If several
    // are missing, only the earliest is reported; for example, with both img_fb and rl_fb absent,
    // the message names img_fb.
    missingId: {
      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.rl_contacts;
      RelativeLayout rlContacts = ViewBindings.findChildViewById(rootView, id);
      if (rlContacts == null) {
        break missingId;
      }

      id = R.id.rl_fb;
      RelativeLayout rlFb = ViewBindings.findChildViewById(rootView, id);
      if (rlFb == null) {
        break missingId;
      }

      id = R.id.rl_twitter;
      RelativeLayout rlTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      return new LayoutFindFrndsSocialBinding((RelativeLayout) rootView, imgContact, imgFb,
          imgTwitter, rlContacts, rlFb, rlTwitter);
    }
    // Converts the last ID tried into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
