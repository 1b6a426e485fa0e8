/*
 * Fills the annotated view fields of an RcAddTrackDialog by looking up each id under a root view,
 * and clears them again on unbind. The one-argument form takes the dialog's decor view as the
 * root, so the dialog's layout must already be set. Each lookup fails loudly when its view is
 * missing or has another type. Unbinding works once only.
 */
package me.dorvira.dorvira.custom;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public class RcAddTrackDialog_ViewBinding implements Unbinder {
  private RcAddTrackDialog target;

  public RcAddTrackDialog_ViewBinding(RcAddTrackDialog target) {
    // The decor view holds whatever setContentView added; before that call, none of the ids below
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RcAddTrackDialog_ViewBinding(RcAddTrackDialog target, View source) {
    this.target = target;

    // Throws with the quoted field description in its message if the id is absent or the view is
    // not of the given class.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.insertTrack = Utils.findRequiredViewAsType(source, R.id.insert_track, "field 'insertTrack'", ProgressButton.class);
    target.imgRecordAudio = Utils.findRequiredViewAsType(source, R.id.img_recordAudio, "field 'imgRecordAudio'", ImageView.class);
    target.rlInserttrack = Utils.findRequiredViewAsType(source, R.id.rl_inserttrack, "field 'rlInserttrack'", RelativeLayout.class);
    target.inviteFriend = Utils.findRequiredViewAsType(source, R.id.invite_friend, "field 'inviteFriend'", ProgressButton.class);
    target.imgPersonAdd = Utils.findRequiredViewAsType(source, R.id.img_personAdd, "field 'imgPersonAdd'", ImageView.class);
    target.rlInvitefriend = Utils.findRequiredViewAsType(source, R.id.rl_invitefriend, "field 'rlInvitefriend'", RelativeLayout.class);
    target.dismiss = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismiss'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RcAddTrackDialog target = this.target;
    // Clearing target first makes any repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any later use of them inside
    // the dialog gives a NullPointerException.
    target.textView2 = null;
    target.textView4 = null;
    target.insertTrack = null;
    target.imgRecordAudio = null;
    target.rlInserttrack = null;
    target.inviteFriend = null;
    target.imgPersonAdd = null;
    target.rlInvitefriend = null;
    target.dismiss = null;
  }
}
