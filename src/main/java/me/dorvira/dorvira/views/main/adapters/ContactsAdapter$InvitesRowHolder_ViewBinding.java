/*
 * Links an InvitesRowHolder to its inflated header view. The constructor fills the holder's one
 * field, and unbind clears it and marks the binding as used, so a second unbind throws.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

/**
 * Binds tvInviteDorvira, failing at construction if the row layout has no such TextView.
 */
public class ContactsAdapter$InvitesRowHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.InvitesRowHolder target;

  public ContactsAdapter$InvitesRowHolder_ViewBinding(ContactsAdapter.InvitesRowHolder target,
      View source) {
    this.target = target;

    target.tvInviteDorvira = Utils.findRequiredViewAsType(source, R.id.tv_invite_dorvira, "field 'tvInviteDorvira'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactsAdapter.InvitesRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteDorvira = null;
  }
}
