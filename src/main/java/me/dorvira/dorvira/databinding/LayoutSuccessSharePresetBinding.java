/*
 * Holds the root ConstraintLayout of layout_success_share_preset together with three TextViews and
 * one ImageView. inflate builds the tree with no attaching by the inflater, adds it to the parent
 * on request and passes the root to bind. bind resolves btn_got_it, img_tick, txt_description and
 * txt_title in that order. It builds the holder only if all four exist, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutSuccessSharePresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass, such as Button, under
   * btn_got_it.
   */
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private LayoutSuccessSharePresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotIt, @NonNull ImageView imgTick, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imgTick = imgTick;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessSharePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessSharePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_success_share_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessSharePresetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      // A view found under this id whose type does not match the variable causes
      // ClassCastException, not the missing-id error.
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is called on a view that is not a
      // ConstraintLayout.
      return new LayoutSuccessSharePresetBinding((ConstraintLayout) rootView, btnGotIt, imgTick,
          txtDescription, txtTitle);
    }
    // Example: with img_tick absent, the lookups stop there, id still equals R.id.img_tick, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
