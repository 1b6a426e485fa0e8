/*
 * Holds typed references to the latency adjustment screen's views: a ConstraintLayout root, start
 * and apply buttons, a progress bar, a container layout and three text views. inflate builds the
 * layout and hands it to bind, which looks up each child by id and throws at the first absent one,
 * so a returned binding has every field set.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentRclatencyAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button latencyApplyMeasurement;

  @NonNull
  public final TextView latencyDesc;

  @NonNull
  public final TextView latencyMeasurement;

  @NonNull
  public final ProgressBar latencySeekbar;

  @NonNull
  public final Button latencyStartMeasurement;

  @NonNull
  public final TextView latencyTitle;

  @NonNull
  public final RelativeLayout mainLayout;

  private FragmentRclatencyAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button latencyApplyMeasurement, @NonNull TextView latencyDesc,
      @NonNull TextView latencyMeasurement, @NonNull ProgressBar latencySeekbar,
      @NonNull Button latencyStartMeasurement, @NonNull TextView latencyTitle,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.latencyApplyMeasurement = latencyApplyMeasurement;
    this.latencyDesc = latencyDesc;
    this.latencyMeasurement = latencyMeasurement;
    this.latencySeekbar = latencySeekbar;
    this.latencyStartMeasurement = latencyStartMeasurement;
    this.latencyTitle = latencyTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRclatencyAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is not attached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRclatencyAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rclatency_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRclatencyAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first missing view breaks out of the
    // labelled block with that id still held, and the code after the block turns it into a
    // resource name.
    missingId: {
      id = R.id.latency_apply_measurement;
      Button latencyApplyMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (latencyApplyMeasurement == null) {
        break missingId;
      }

      id = R.id.latency_desc;
      TextView latencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (latencyDesc == null) {
        break missingId;
      }

      id = R.id.latency_measurement;
      TextView latencyMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (latencyMeasurement == null) {
        break missingId;
      }

      id = R.id.latency_seekbar;
      ProgressBar latencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (latencySeekbar == null) {
        break missingId;
      }

      id = R.id.latency_start_measurement;
      Button latencyStartMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (latencyStartMeasurement == null) {
        break missingId;
      }

      id = R.id.latency_title;
      TextView latencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (latencyTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type getRoot returns; any other root fails this
      // cast.
      return new FragmentRclatencyAdjustmentBinding((ConstraintLayout) rootView,
          latencyApplyMeasurement, latencyDesc, latencyMeasurement, latencySeekbar,
          latencyStartMeasurement, latencyTitle, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming its resource, for example
    // latency_desc when that text view is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
