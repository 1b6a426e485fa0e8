/*
 * Wraps the notification layout's RelativeLayout root and its title and message text views.
 * inflate passes the new tree to bind, which finds both children by id and throws with the missing
 * view's resource name if either is absent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentRcnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcNotificationMessage;

  @NonNull
  public final TextView rcNotificationTitle;

  private FragmentRcnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcNotificationMessage, @NonNull TextView rcNotificationTitle) {
    this.rootView = rootView;
    this.rcNotificationMessage = rcNotificationMessage;
    this.rcNotificationTitle = rcNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRcnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so a null parent with attachToParent true is
    // not allowed.
    View root = inflater.inflate(R.layout.fragment_rcnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcnotificationBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id is being searched, so breaking out of the block on the first null
    // lookup leaves the missing view's id for the message below.
    missingId: {
      id = R.id.rc_notification_message;
      TextView rcNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationMessage == null) {
        break missingId;
      }

      id = R.id.rc_notification_title;
      TextView rcNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a view of that type.
      return new FragmentRcnotificationBinding((RelativeLayout) rootView, rcNotificationMessage,
          rcNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
