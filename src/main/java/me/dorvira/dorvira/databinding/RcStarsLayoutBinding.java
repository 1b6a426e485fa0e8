/*
 * Binds the rc_stars_layout layout, whose CardView root holds two buttons, a comment field, a
 * rating bar and two text views. inflate creates the tree, and bind finds all six children by ID,
 * stopping at the first one absent. The private constructor then stores them in final fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class RcStarsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field not found by ID, because it is the root passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnHit;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvDialogHeader;

  private RcStarsLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull AppCompatButton btnHit, @NonNull EditText commentEditText,
      @NonNull RatingBar ratingBar, @NonNull TextView textContent,
      @NonNull TextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHit = btnHit;
    this.commentEditText = commentEditText;
    this.ratingBar = ratingBar;
    this.textContent = textContent;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcStarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcStarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only provides layout parameters. Attaching is
    // done once by addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_stars_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcStarsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so on failure it holds
      // exactly the ID that came back null. If ratingBar and tv_dialog_header were both missing,
      // the message would name ratingBar.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_hit;
      AppCompatButton btnHit = ViewBindings.findChildViewById(rootView, id);
      if (btnHit == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The CardView cast happens only after all six children were found, so a missing child is
      // reported before a wrong root type could raise a ClassCastException.
      return new RcStarsLayoutBinding((CardView) rootView, btnCancel, btnHit, commentEditText,
          ratingBar, textContent, tvDialogHeader);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
