/*
 * Binds the latency fragment's two text labels, title, progress bar and two buttons to views in an
 * inflated layout. It routes apply-button clicks to applyLatencyMeasurement and start-button
 * clicks to startLatencyMeasurement. Every view is required and type-checked when the binding is
 * built, so a layout missing one of these ids fails at construction. Both button views are kept so
 * unbind can detach their listeners after nulling the fragment's fields. A second unbind throws
 * IllegalStateException.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class RCLatencyAdjustmentSupportFragment_ViewBinding implements Unbinder {
  private RCLatencyAdjustmentSupportFragment target;

  /**
   * Holds the start-measurement button, which is bound to fixButton.
   */
  private View view7f0a03e9;

  /**
   * Holds the apply-measurement button, which is bound to applyButton.
   */
  private View view7f0a03e5;

  public RCLatencyAdjustmentSupportFragment_ViewBinding(
      final RCLatencyAdjustmentSupportFragment target, View source) {
    this.target = target;

    View view;
    target.latencyMeasurementTV = Utils.findRequiredViewAsType(source, R.id.latency_measurement, "field 'latencyMeasurementTV'", TextView.class);
    target.latencyDescription = Utils.findRequiredViewAsType(source, R.id.latency_desc, "field 'latencyDescription'", TextView.class);
    target.latencyTitle = Utils.findRequiredViewAsType(source, R.id.latency_title, "field 'latencyTitle'", TextView.class);
    target.latencyProgress = Utils.findRequiredViewAsType(source, R.id.latency_seekbar, "field 'latencyProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.latency_apply_measurement, "field 'applyButton' and method 'applyLatencyMeasurement'");
    target.applyButton = Utils.castView(view, R.id.latency_apply_measurement, "field 'applyButton'", Button.class);
    view7f0a03e5 = view;
    // The listener calls the captured final target, not this.target, so clicks still reach the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyLatencyMeasurement();
      }
    });
    // The local view is reused here, and the apply button is already stored in its own field, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.latency_start_measurement, "field 'fixButton' and method 'startLatencyMeasurement'");
    target.fixButton = Utils.castView(view, R.id.latency_start_measurement, "field 'fixButton'", Button.class);
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLatencyMeasurement();
      }
    });
  }

  @Override
  public void unbind() {
    RCLatencyAdjustmentSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed view hierarchy, so
    // any later use of them sees null.
    target.latencyMeasurementTV = null;
    target.latencyDescription = null;
    target.latencyTitle = null;
    target.latencyProgress = null;
    target.applyButton = null;
    target.fixButton = null;

    // Both listeners are removed through the stored views, because the fragment's button fields
    // were just nulled.
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
  }
}
