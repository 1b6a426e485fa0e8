/*
 * ButterKnife binding for BlockUserCustomDialog. The one-argument constructor searches the dialog
 * window's decor view, and the two-argument one looks up four views by id and stores them in the
 * dialog's fields, failing if any is missing or has the wrong type. unbind nulls those fields.
 */
package me.dorvira.dorvira.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class BlockUserCustomDialog_ViewBinding implements Unbinder {
  private BlockUserCustomDialog target;

  public BlockUserCustomDialog_ViewBinding(BlockUserCustomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockUserCustomDialog_ViewBinding(BlockUserCustomDialog target, View source) {
    this.target = target;

    target.tvDialogtitle = Utils.findRequiredViewAsType(source, R.id.tv_dialogtitle, "field 'tvDialogtitle'", TextView.class);
    target.tvDialogmesg = Utils.findRequiredViewAsType(source, R.id.tv_dialogmesg, "field 'tvDialogmesg'", TextView.class);
    target.negButton = Utils.findRequiredViewAsType(source, R.id.neg_button, "field 'negButton'", Button.class);
    target.posButton = Utils.findRequiredViewAsType(source, R.id.pos_button, "field 'posButton'", Button.class);
  }

  @Override
  public void unbind() {
    BlockUserCustomDialog target = this.target;
    // The target is cleared on the first unbind, so the binding is single-use and a second unbind
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogtitle = null;
    target.tvDialogmesg = null;
    target.negButton = null;
    target.posButton = null;
  }
}
