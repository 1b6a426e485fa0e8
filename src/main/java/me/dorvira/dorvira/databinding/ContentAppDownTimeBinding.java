/*
 * Binds the content_app_down_time layout: two TextViews, a FrameLayout and a retry Button become
 * typed fields, and the ConstraintLayout root comes back from getRoot. inflate builds the tree and
 * passes it to bind. bind resolves the four children by ID in order and constructs the binding
 * only when all are present; otherwise it throws with the readable name of the missing ID.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ContentAppDownTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView thirdMessage;

  /**
   * Fields are final and set once here, so a binding always refers to the views it was built from.
   */
  private ContentAppDownTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstMessage, @NonNull FrameLayout frameLayout,
      @NonNull Button retryButton, @NonNull TextView thirdMessage) {
    this.rootView = rootView;
    this.firstMessage = firstMessage;
    this.frameLayout = frameLayout;
    this.retryButton = retryButton;
    this.thirdMessage = thirdMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; a null parent in
    // that case makes addView throw.
    View root = inflater.inflate(R.layout.content_app_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppDownTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block is the only way to reach the error path, and id then names the
    // lookup that returned null.
    missingId: {
      id = R.id.firstMessage;
      TextView firstMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstMessage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.thirdMessage;
      TextView thirdMessage = ViewBindings.findChildViewById(rootView, id);
      if (thirdMessage == null) {
        break missingId;
      }

      return new ContentAppDownTimeBinding((ConstraintLayout) rootView, firstMessage, frameLayout,
          retryButton, thirdMessage);
    }
    // getResourceName converts the int ID into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
