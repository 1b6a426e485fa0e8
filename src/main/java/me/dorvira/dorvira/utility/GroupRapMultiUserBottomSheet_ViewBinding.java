/*
 * Binds the bottom sheet's two view fields to views in the inflated layout, finding each by id and
 * type and throwing when a view is missing or of the wrong class. unbind nulls both fields and
 * drops its target, so a second call throws IllegalStateException.
 */
package me.dorvira.dorvira.utility;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import me.dorvira.dorvira.R;

public class GroupRapMultiUserBottomSheet_ViewBinding implements Unbinder {
  private GroupRapMultiUserBottomSheet target;

  @UiThread
  public GroupRapMultiUserBottomSheet_ViewBinding(GroupRapMultiUserBottomSheet target, View source) {
    this.target = target;

    // The description string is used in the exception message when the view is missing or of the
    // wrong type.
    target.shareraplistoptions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shareraplistoptions, "field 'shareraplistoptions'", RecyclerView.class);
    target.linearLayout2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRapMultiUserBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareraplistoptions = null;
    target.linearLayout2 = null;
  }
}
