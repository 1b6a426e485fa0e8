/*
 * Connects an IntroFragment to its inflated layout: the constructor looks up two ConstraintLayout
 * containers and two buttons by id and stores them in the fragment, and unbind reverses this by
 * nulling the same four fields.
 */
package me.dorvira.dorvira.views.onboarding.fragments;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  public IntroFragment_ViewBinding(IntroFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another type.
    target.dialog1 = Utils.findRequiredViewAsType(source, R.id.dialog1, "field 'dialog1'", ConstraintLayout.class);
    target.dialog2 = Utils.findRequiredViewAsType(source, R.id.dialog2, "field 'dialog2'", ConstraintLayout.class);
    target.done1 = Utils.findRequiredViewAsType(source, R.id.done1, "field 'done1'", Button.class);
    target.done2 = Utils.findRequiredViewAsType(source, R.id.done2, "field 'done2'", Button.class);
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog1 = null;
    target.dialog2 = null;
    target.done1 = null;
    target.done2 = null;
  }
}
