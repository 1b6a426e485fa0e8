/*
 * Binds the dialog_creating_beat_playlist layout: a RelativeLayout root with a btnCancel text
 * view, a horizontal ProgressBar, and txtProgress, txtSubtitle and txtTitle labels. Inflation
 * always finishes in bind. bind looks the five children up by id and stops at the first missing
 * one. Otherwise it wraps them in a holder whose final fields never change.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class DialogCreatingBeatPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogCreatingBeatPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ProgressBar progressHorizontal,
      @NonNull TextView txtProgress, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressHorizontal = progressHorizontal;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatingBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatingBeatPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_creating_beat_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatingBeatPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If btn_cancel is missing, id still holds R.id.btn_cancel when the block is left. The
      // exception then names btn_cancel, and none of the four later views are searched.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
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

      // Reached only after all five lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new DialogCreatingBeatPlaylistBinding((RelativeLayout) rootView, btnCancel,
          progressHorizontal, txtProgress, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view is reported as a NullPointerException whose message ends with the resource
    // name found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
