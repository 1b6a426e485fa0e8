/*
 * Binds the contacts_view_row layout, exposing a Button, two TextViews and two nested
 * RelativeLayouts as fields and the RelativeLayout root through getRoot. The single-argument
 * inflate creates a detached tree, while the three-argument one may add it to a parent. Both hand
 * the tree to bind, which checks the five children by ID and throws naming the first one absent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ContactsViewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView rapviewUsername;

  @NonNull
  public final RelativeLayout rlMaincontent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, after every lookup has produced a view.
   */
  private ContactsViewRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull RelativeLayout content, @NonNull TextView rapviewUsername,
      @NonNull RelativeLayout rlMaincontent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.content = content;
    this.rapviewUsername = rapviewUsername;
    this.rlMaincontent = rlMaincontent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the XML root's layout params are ignored and the row
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout params for the row even though attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.contacts_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsViewRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first null: a row missing rapview_username leaves id on that ID,
    // skipping rl_maincontent and tv_number.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rapview_username;
      TextView rapviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (rapviewUsername == null) {
        break missingId;
      }

      id = R.id.rl_maincontent;
      RelativeLayout rlMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (rlMaincontent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ContactsViewRowBinding((RelativeLayout) rootView, btnInvite, content,
          rapviewUsername, rlMaincontent, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
