/*
 * Gives typed access to the four required views of the dialog_add_lyrics layout: a
 * ConstraintLayout root holding the cancel and done1 buttons, the textView11 label and the title
 * text field. Both inflate overloads create the view tree and hand its root to bind. bind looks up
 * each child by id and stops at the first one that is absent. When all are present, it builds a
 * holder whose fields are final and so stay fixed for its lifetime.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class DialogAddLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final EditText title;

  private DialogAddLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button done1, @NonNull TextView textView11, @NonNull EditText title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done1 = done1;
    this.textView11 = textView11;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params can be resolved. Attaching is
    // left to the explicit addView below, so attachToParent set to true with a null parent makes
    // that call throw.
    View root = inflater.inflate(R.layout.dialog_add_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLyricsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done1;
      Button done1 = ViewBindings.findChildViewById(rootView, id);
      if (done1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails even though every lookup
      // has already succeeded.
      return new DialogAddLyricsBinding((ConstraintLayout) rootView, cancel, done1, textView11,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
