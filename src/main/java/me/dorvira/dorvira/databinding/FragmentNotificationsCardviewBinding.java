/*
 * Binds the fragment_notifications_cardview layout: a ConstraintLayout root holding a
 * CircleImageView, two ImageViews, a RelativeLayout and three TextViews. inflate builds the tree
 * and calls bind, which fetches the seven views in a fixed order. bind throws a
 * NullPointerException naming the first id not found; on success the private constructor stores
 * each view in a final field. Reading the fields later does no further lookups.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class FragmentNotificationsCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; a plain ImageView carrying the artist_photo
   * id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView artistPhoto;

  @NonNull
  public final ImageView ivNotificon;

  @NonNull
  public final ImageView ivUserVerified;

  /**
   * Only the RelativeLayout reference is held; the binding attaches no click listener to it.
   */
  @NonNull
  public final RelativeLayout llClicklistener;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationWhen;

  @NonNull
  public final TextView tvUsename;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private FragmentNotificationsCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView artistPhoto, @NonNull ImageView ivNotificon,
      @NonNull ImageView ivUserVerified, @NonNull RelativeLayout llClicklistener,
      @NonNull TextView notificationTitle, @NonNull TextView notificationWhen,
      @NonNull TextView tvUsename) {
    this.rootView = rootView;
    this.artistPhoto = artistPhoto;
    this.ivNotificon = ivNotificon;
    this.ivUserVerified = ivUserVerified;
    this.llClicklistener = llClicklistener;
    this.notificationTitle = notificationTitle;
    this.notificationWhen = notificationWhen;
    this.tvUsename = tvUsename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the caller asked, so the layout's own root is always returned.
    // The addView below attaches it, and that call requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_notifications_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsCardviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id at the value that failed.
    missingId: {
      id = R.id.artist_photo;
      CircleImageView artistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (artistPhoto == null) {
        break missingId;
      }

      id = R.id.iv_notificon;
      ImageView ivNotificon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificon == null) {
        break missingId;
      }

      // Ids such as iv_user_verified and tv_usename are also used in other layouts, but lookups
      // are scoped to this rootView, so only a view inside this tree can match.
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

      // The cast needs a ConstraintLayout root; a root of any other type throws ClassCastException
      // here.
      return new FragmentNotificationsCardviewBinding((ConstraintLayout) rootView, artistPhoto,
          ivNotificon, ivUserVerified, llClicklistener, notificationTitle, notificationWhen,
          tvUsename);
    }
    // Example: if notification_when is missing, artist_photo through notification_title pass, id
    // stays at R.id.notification_when, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
