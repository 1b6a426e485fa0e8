/*
 * Binds the featured dialog layout, whose root is a CardView holding two buttons, a floating
 * action button and three text views. inflate builds the tree, and bind looks up the six children
 * in a fixed order and stores them in final fields. A single absent child makes bind throw instead
 * of returning a partial holder.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.dorvira.dorvira.R;

public final class LayoutFeaturedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button done1;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvFeaturedesc;

  private LayoutFeaturedDialogBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull Button done1, @NonNull FloatingActionButton floatingActionButton,
      @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView tvFeaturedesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.done1 = done1;
    this.floatingActionButton = floatingActionButton;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvFeaturedesc = tvFeaturedesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the CardView root. bind then casts it,
    // which would fail if the parent had been returned instead.
    View root = inflater.inflate(R.layout.layout_featured_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order btn_ok, done1, floating_action_button, textView11, textView12,
    // tv_featuredesc. If done1 and tv_featuredesc are both absent, the message names done1.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.done1;
      Button done1 = ViewBindings.findChildViewById(rootView, id);
      if (done1 == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      // The generic lookup casts to FloatingActionButton on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_featuredesc;
      TextView tvFeaturedesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedesc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every constructor argument
      // satisfies its @NonNull annotation.
      return new LayoutFeaturedDialogBinding((CardView) rootView, btnOk, done1, floatingActionButton,
          textView11, textView12, tvFeaturedesc);
    }
    // Converts the failing int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
