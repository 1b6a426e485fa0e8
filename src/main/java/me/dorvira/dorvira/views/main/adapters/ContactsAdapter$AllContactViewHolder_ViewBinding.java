/*
 * Binds the contact-invite row's views into an AllContactViewHolder and sends taps on its invite
 * button to setBtnInvite. The constructor looks up each view by id in the inflated row and throws
 * if one is missing or has the wrong type. unbind later nulls those same fields and removes the
 * click listener, and it may run only once per binding.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ContactsAdapter$AllContactViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.AllContactViewHolder target;

  /**
   * Kept so unbind can take off the click listener it set on the invite button.
   */
  private View view7f0a011b;

  public ContactsAdapter$AllContactViewHolder_ViewBinding(
      final ContactsAdapter.AllContactViewHolder target, View source) {
    this.target = target;

    View view;
    target.rapviewUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'rapviewUsername'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlMaincontent = Utils.findRequiredViewAsType(source, R.id.rl_maincontent, "field 'rlMaincontent'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'setBtnInvite'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    view7f0a011b = view;
    // The debouncing listener ignores a tap that comes right after an accepted one, so a quick
    // double press starts one invite rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnInvite();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsAdapter.AllContactViewHolder target = this.target;
    // A second call finds target already null and throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rapviewUsername = null;
    target.tvNumber = null;
    target.rlMaincontent = null;
    target.content = null;
    target.btnInvite = null;

    view7f0a011b.setOnClickListener(null);
    view7f0a011b = null;
  }
}
