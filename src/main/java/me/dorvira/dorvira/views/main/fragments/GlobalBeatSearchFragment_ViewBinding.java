/*
 * Attaches GlobalBeatSearchFragment's setBtnCancel handler to the btn_cancel view through a
 * debounced click listener, and removes it again on unbind. No fields are bound, and a second
 * unbind throws.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public final class GlobalBeatSearchFragment_ViewBinding implements Unbinder {
  private GlobalBeatSearchFragment target;

  private View view7f0a0110;

  public GlobalBeatSearchFragment_ViewBinding(final GlobalBeatSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_cancel view.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'setBtnCancel'");
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
