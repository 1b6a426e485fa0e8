/*
 * Wraps the announcement dialog layout, whose root is a card, and exposes its artwork, gradient
 * image and dismiss button as fields. Each inflate path inflates the layout unattached, optionally
 * adds it to the parent, and then hands the root to bind. bind looks up each required child by id
 * and either builds the binding or throws, naming the first missing id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class AnnouncementLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ImageButton dismiss;

  @NonNull
  public final ImageView grad;

  private AnnouncementLayoutDialogBinding(@NonNull CardView rootView, @NonNull ImageView artwork,
      @NonNull ImageButton dismiss, @NonNull ImageView grad) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.dismiss = dismiss;
    this.grad = grad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout inflates on its own and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root equal to
    // the inflated layout rather than the parent; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.announcement_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path while id still holds
    // the id that failed.
    missingId: {
      id = R.id.artwork;
      ImageView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.grad;
      ImageView grad = ViewBindings.findChildViewById(rootView, id);
      if (grad == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is a different type throws a
      // ClassCastException.
      return new AnnouncementLayoutDialogBinding((CardView) rootView, artwork, dismiss, grad);
    }
    // The resource name makes the failure readable; for example, a layout missing the dismiss
    // button reports the dismiss id's name, because artwork was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
