/*
 * ButterKnife binding for CustomVotingDialog, with the same four ids as the other dialog bindings
 * but looked up as optional. The one-argument constructor searches the window's decor view; unbind
 * clears the four fields and can run only once.
 */
package me.dorvira.dorvira.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public final class CustomVotingDialog_ViewBinding implements Unbinder {
  private CustomVotingDialog target;

  public CustomVotingDialog_ViewBinding(CustomVotingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomVotingDialog_ViewBinding(CustomVotingDialog target, View source) {
    this.target = target;

    // Optional lookup leaves a field null when its id is missing from the layout instead of
    // failing, so the dialog must check these views before use.
    target.tvDialogtitle = Utils.findOptionalViewAsType(source, R.id.tv_dialogtitle, "field 'tvDialogtitle'", TextView.class);
    target.tvDialogmesg = Utils.findOptionalViewAsType(source, R.id.tv_dialogmesg, "field 'tvDialogmesg'", TextView.class);
    target.negButton = Utils.findOptionalViewAsType(source, R.id.neg_button, "field 'negButton'", Button.class);
    target.posButton = Utils.findOptionalViewAsType(source, R.id.pos_button, "field 'posButton'", Button.class);
  }

  @Override
  public void unbind() {
    CustomVotingDialog target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogtitle = null;
    target.tvDialogmesg = null;
    target.negButton = null;
    target.posButton = null;
  }
}
