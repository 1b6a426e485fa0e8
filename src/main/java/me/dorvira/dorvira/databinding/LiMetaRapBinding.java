/*
 * Binds a ConstraintLayout item layout to its retry button, upload progress bar, and status and
 * title text views. Both inflate overloads inflate the layout and then call bind. bind checks the
 * four children in order and throws on the first missing one, naming its id.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LiMetaRapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after all four lookups have returned non-null views.
   */
  private LiMetaRapBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRetry,
      @NonNull ProgressBar pbUploading, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbUploading = pbUploading;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiMetaRapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiMetaRapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; if attachToParent is true, the root is
    // added on the next line. That requires a non-null parent.
    View root = inflater.inflate(R.layout.li_meta_rap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiMetaRapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The lookups run in field order: btnRetry, pbUploading, status, title. If both of the last
      // two are missing, the message names status, because the block stops at the first null.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pbUploading;
      ProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the view passed in has
      // a different root type.
      return new LiMetaRapBinding((ConstraintLayout) rootView, btnRetry, pbUploading, status, title);
    }
    // id still holds the failed lookup, so the message reports exactly that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
