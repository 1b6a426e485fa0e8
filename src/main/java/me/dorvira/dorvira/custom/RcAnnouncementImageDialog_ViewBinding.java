/*
 * Binds the three view fields of an RcAnnouncementImageDialog and routes taps on the close button
 * to its setDismiss method. Unbinding clears the fields and removes that click listener. Lookups
 * throw when a view is missing or has the wrong type.
 */
package me.dorvira.dorvira.custom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class RcAnnouncementImageDialog_ViewBinding implements Unbinder {
  private RcAnnouncementImageDialog target;

  /**
   * Kept apart from target.dismiss so unbind can still reach the button after the fields are
   * nulled.
   */
  private View dismissView;

  public RcAnnouncementImageDialog_ViewBinding(RcAnnouncementImageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RcAnnouncementImageDialog_ViewBinding(final RcAnnouncementImageDialog target, View source) {
    this.target = target;

    target.artwork = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'artwork'", ImageView.class);
    target.grad = Utils.findRequiredViewAsType(source, R.id.grad, "field 'grad'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'setDismiss'");
    target.dismiss = Utils.castView(view, R.id.dismiss, "field 'dismiss'", ImageButton.class);
    dismissView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls setDismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    RcAnnouncementImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artwork = null;
    target.grad = null;
    target.dismiss = null;

    // Removing the listener drops the anonymous class's hold on the dialog.
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
