/*
 * Binds the progress bar and text view of the widget_progress_button layout inside a parent the
 * caller already owns, so the parent itself serves as the binding's root. inflate inflates the
 * layout directly into that parent and then calls bind on the parent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class WidgetProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textView;

  private WidgetProgressButtonBinding(@NonNull View rootView, @NonNull ProgressBar progressbar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at runtime; a null parent fails here
    // with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater adds the inflated content to
    // parent, which is why bind then searches parent rather than a separately returned root.
    inflater.inflate(R.layout.widget_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WidgetProgressButtonBinding(rootView, progressbar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
