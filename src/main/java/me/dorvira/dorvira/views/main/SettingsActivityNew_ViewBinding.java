/*
 * Connects SettingsActivityNew to its layout. The constructor finds the back and help ImageViews
 * by id under a root view and stores them in the activity's fields, and unbind clears those fields
 * again.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class SettingsActivityNew_ViewBinding implements Unbinder {
  private SettingsActivityNew target;

  public SettingsActivityNew_ViewBinding(SettingsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivityNew_ViewBinding(SettingsActivityNew target, View source) {
    this.target = target;

    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_backbtn, "field 'ivBackbtn'", ImageView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsActivityNew target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackbtn = null;
    target.ivHelp = null;
  }
}
