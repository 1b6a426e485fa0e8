/*
 * Wraps the layout_rap_follow_notif layout: a ConstraintLayout root holding a circular photo, a
 * verification icon, a clickable row, three TextViews and a ToggleButton, all required. Both
 * inflate overloads end in bind, which resolves the seven children by ID in a fixed order. bind
 * builds the binding only after every child is found. A missing child ends in a
 * NullPointerException that names the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class LayoutRapFollowNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the child with this ID must be
   * declared as that type.
   */
  @NonNull
  public final CircleImageView artistPhoto;

  @NonNull
  public final ImageView ivUserVerified;

  @NonNull
  public final RelativeLayout llClicklistener;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationWhen;

  @NonNull
  public final TextView tvUsename;

  /**
   * Typed as ToggleButton, so the view with this ID must be a ToggleButton or a subclass of it.
   */
  @NonNull
  public final ToggleButton userviewFollowButton;

  /**
   * Private, so instances come only from bind, with every child already checked for null.
   */
  private LayoutRapFollowNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView artistPhoto, @NonNull ImageView ivUserVerified,
      @NonNull RelativeLayout llClicklistener, @NonNull TextView notificationTitle,
      @NonNull TextView notificationWhen, @NonNull TextView tvUsename,
      @NonNull ToggleButton userviewFollowButton) {
    this.rootView = rootView;
    this.artistPhoto = artistPhoto;
    this.ivUserVerified = ivUserVerified;
    this.llClicklistener = llClicklistener;
    this.notificationTitle = notificationTitle;
    this.notificationWhen = notificationWhen;
    this.tvUsename = tvUsename;
    this.userviewFollowButton = userviewFollowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRapFollowNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRapFollowNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added by hand below, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_rap_follow_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRapFollowNotifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups follow declaration order from artist_photo to userview_follow_button. For example,
    // with notification_when and tv_usename both missing, the exception names notification_when,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.artist_photo;
      CircleImageView artistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (artistPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.ll_clicklistener;
      RelativeLayout llClicklistener = ViewBindings.findChildViewById(rootView, id);
      if (llClicklistener == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_when;
      TextView notificationWhen = ViewBindings.findChildViewById(rootView, id);
      if (notificationWhen == null) {
        break missingId;
      }

      id = R.id.tv_usename;
      TextView tvUsename = ViewBindings.findChildViewById(rootView, id);
      if (tvUsename == null) {
        break missingId;
      }

      id = R.id.userview_follow_button;
      ToggleButton userviewFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userviewFollowButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed. It throws
      // ClassCastException if the root is of another type.
      return new LayoutRapFollowNotifBinding((ConstraintLayout) rootView, artistPhoto,
          ivUserVerified, llClicklistener, notificationTitle, notificationWhen, tvUsename,
          userviewFollowButton);
    }
    // Looks up the resource name of the ID that failed so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
