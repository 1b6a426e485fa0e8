/*
 * Binds the summary row's total-count TextView into a FollowAllViewHolder and clears it again in
 * unbind, which throws if called a second time. The lookup throws when the layout has no tv_total
 * TextView.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ContactsAdapter$FollowAllViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.FollowAllViewHolder target;

  public ContactsAdapter$FollowAllViewHolder_ViewBinding(
      ContactsAdapter.FollowAllViewHolder target, View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactsAdapter.FollowAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
  }
}
