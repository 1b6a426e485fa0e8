/*
 * Exposes the views of the dialog_bluetooth_connected layout: a RelativeLayout root with title,
 * subtitle and txtMonitorNoHeadphones text views, an OK text view, and two plain View fields,
 * btnHDiv and view. Both inflate overloads route through bind. bind checks the six children in a
 * fixed order and either returns a complete holder or throws, naming the first absent id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class DialogBluetoothConnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id btn_h_div satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View btnHDiv;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtMonitorNoHeadphones;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  private DialogBluetoothConnectedBinding(@NonNull RelativeLayout rootView, @NonNull View btnHDiv,
      @NonNull TextView btnOk, @NonNull TextView txtMonitorNoHeadphones,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnHDiv = btnHDiv;
    this.btnOk = btnOk;
    this.txtMonitorNoHeadphones = txtMonitorNoHeadphones;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below handles attachToParent, not the inflater. A null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_bluetooth_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_h_div;
      View btnHDiv = ViewBindings.findChildViewById(rootView, id);
      if (btnHDiv == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_monitor_no_headphones;
      TextView txtMonitorNoHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (txtMonitorNoHeadphones == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last of the six lookups, so it runs only when all five before it exist. Like
      // btnHDiv, it is read as a plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found; a root of
      // another type throws here.
      return new DialogBluetoothConnectedBinding((RelativeLayout) rootView, btnHDiv, btnOk,
          txtMonitorNoHeadphones, txtSubtitle, txtTitle, view);
    }
    // The message carries the full resource name, e.g. "me.dorvira.dorvira:id/btn_ok" if btn_ok
    // were the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
