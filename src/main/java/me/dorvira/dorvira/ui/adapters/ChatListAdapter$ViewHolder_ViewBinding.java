/*
 * Wires the views of one chat-list row into a ChatListAdapter.ViewHolder and later lets them go.
 * The constructor finds each view by id in the row and stores it, cast to its type, in the
 * holder's field. unbind nulls those fields and may run only once per binding.
 */
package me.dorvira.dorvira.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ViewHolder target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id or the view has another type, ButterKnife
    // throws, and the quoted text names the field in that error.
    target.participantImage = Utils.findRequiredViewAsType(source, R.id.civ_participantt_image, "field 'participantImage'", CircleImageView.class);
    target.tvParticipantName = Utils.findRequiredViewAsType(source, R.id.tv_participant_name, "field 'tvParticipantName'", TextView.class);
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_last_message, "field 'tvLastMessage'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participantImage = null;
    target.tvParticipantName = null;
    target.tvLastMessage = null;
    target.llParent = null;
    target.ivExpand = null;
    target.iv_blue_tick = null;
  }
}
