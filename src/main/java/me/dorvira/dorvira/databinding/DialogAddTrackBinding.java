/*
 * Binds the dialog_add_track layout, whose root is a CardView, to nine typed fields: a dismiss
 * button, two images, two ProgressButtons, two RelativeLayouts and two labels. Both inflate paths
 * create the view tree and pass its root to bind. bind resolves each child by id in a fixed order.
 * It either returns a fully populated holder or throws, so no binding is ever returned with a view
 * left null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public final class DialogAddTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton dismiss;

  @NonNull
  public final ImageView imgPersonAdd;

  @NonNull
  public final ImageView imgRecordAudio;

  /**
   * The view found under insert_track is assigned as a ProgressButton, so a view of a different
   * class with that id fails at the assignment in bind.
   */
  @NonNull
  public final ProgressButton insertTrack;

  @NonNull
  public final ProgressButton inviteFriend;

  @NonNull
  public final RelativeLayout rlInserttrack;

  @NonNull
  public final RelativeLayout rlInvitefriend;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private DialogAddTrackBinding(@NonNull CardView rootView, @NonNull ImageButton dismiss,
      @NonNull ImageView imgPersonAdd, @NonNull ImageView imgRecordAudio,
      @NonNull ProgressButton insertTrack, @NonNull ProgressButton inviteFriend,
      @NonNull RelativeLayout rlInserttrack, @NonNull RelativeLayout rlInvitefriend,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.imgPersonAdd = imgPersonAdd;
    this.imgRecordAudio = imgRecordAudio;
    this.insertTrack = insertTrack;
    this.inviteFriend = inviteFriend;
    this.rlInserttrack = rlInserttrack;
    this.rlInvitefriend = rlInvitefriend;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets the parent supply layout params while the addView
    // below decides attachment. A true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_add_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dismiss;
      // findChildViewById returns null when no view with this id is found, which sends control
      // straight past the constructor call.
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.img_personAdd;
      ImageView imgPersonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAdd == null) {
        break missingId;
      }

      id = R.id.img_recordAudio;
      ImageView imgRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordAudio == null) {
        break missingId;
      }

      // If dismiss and both images are found but insert_track is absent, id is left at
      // R.id.insert_track when the block breaks. The exception then names insert_track, even if
      // later views are missing too.
      id = R.id.insert_track;
      ProgressButton insertTrack = ViewBindings.findChildViewById(rootView, id);
      if (insertTrack == null) {
        break missingId;
      }

      id = R.id.invite_friend;
      ProgressButton inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.rl_inserttrack;
      RelativeLayout rlInserttrack = ViewBindings.findChildViewById(rootView, id);
      if (rlInserttrack == null) {
        break missingId;
      }

      id = R.id.rl_invitefriend;
      RelativeLayout rlInvitefriend = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitefriend == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogAddTrackBinding((CardView) rootView, dismiss, imgPersonAdd, imgRecordAudio,
          insertTrack, inviteFriend, rlInserttrack, rlInvitefriend, textView2, textView4);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "me.dorvira.dorvira:id/dismiss"
    // when dismiss is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not when one of the fields
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
