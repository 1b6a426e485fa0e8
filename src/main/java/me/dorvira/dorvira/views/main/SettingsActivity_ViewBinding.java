/*
 * Connects SettingsActivity to its layout by finding five views by id under a root view, checking
 * each one's class, and writing them into the activity's fields; unbind later sets the same five
 * fields to null. The one-argument constructor uses the window's decor view as the root, so it
 * only works once the activity's content view is set.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout lacking any of these ids fails at bind time.
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_backbtn, "field 'ivBackbtn'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above instead of
    // clearing the fields a second time.
    this.target = null;

    target.ivBackbtn = null;
    target.toolbarTitle = null;
    target.myToolbar = null;
    target.appBarLayout = null;
    target.frameLayout = null;
  }
}
