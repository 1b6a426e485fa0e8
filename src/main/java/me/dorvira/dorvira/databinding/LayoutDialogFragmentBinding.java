/*
 * Binds the dialog fragment layout: a LinearLayout root with title and message text views and
 * negative and positive buttons. inflate builds the tree, and bind resolves the four children by
 * id in a fixed order. The private constructor only stores what bind has already checked, so every
 * public field is non-null once an instance exists.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negButton;

  @NonNull
  public final Button posButton;

  @NonNull
  public final TextView tvDialogmesg;

  @NonNull
  public final TextView tvDialogtitle;

  /**
   * Private, so instances come only through bind, which passes non-null arguments only.
   */
  private LayoutDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button negButton,
      @NonNull Button posButton, @NonNull TextView tvDialogmesg, @NonNull TextView tvDialogtitle) {
    this.rootView = rootView;
    this.negButton = negButton;
    this.posButton = posButton;
    this.tvDialogmesg = tvDialogmesg;
    this.tvDialogtitle = tvDialogtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation so
    // that the returned root stays the layout's own LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // neg_button is checked first, so a layout missing both buttons reports neg_button and never
    // pos_button.
    missingId: {
      id = R.id.neg_button;
      Button negButton = ViewBindings.findChildViewById(rootView, id);
      if (negButton == null) {
        break missingId;
      }

      id = R.id.pos_button;
      Button posButton = ViewBindings.findChildViewById(rootView, id);
      if (posButton == null) {
        break missingId;
      }

      id = R.id.tv_dialogmesg;
      TextView tvDialogmesg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogmesg == null) {
        break missingId;
      }

      id = R.id.tv_dialogtitle;
      TextView tvDialogtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogtitle == null) {
        break missingId;
      }

      return new LayoutDialogFragmentBinding((LinearLayout) rootView, negButton, posButton,
          tvDialogmesg, tvDialogtitle);
    }
    // Reaching here means the labeled block was left by a break, and id still holds the value of
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
