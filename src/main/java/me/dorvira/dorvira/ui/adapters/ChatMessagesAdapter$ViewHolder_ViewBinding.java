/*
 * Wires the views of one chat-message row into a ChatMessagesAdapter.ViewHolder. The constructor
 * finds each view by id in source and writes it, cast to its type, into the holder's field. unbind
 * sets those fields back to null so the holder stops referring to the views.
 */
package me.dorvira.dorvira.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class ChatMessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMessagesAdapter.ViewHolder target;

  @UiThread
  public ChatMessagesAdapter$ViewHolder_ViewBinding(ChatMessagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of another type makes ButterKnife throw,
    // and the quoted field name appears in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessage'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cv_message, "field 'cvMessage'", CardView.class);
    target.cvReceiver = Utils.findRequiredViewAsType(source, R.id.cv_receiver, "field 'cvReceiver'", CircleImageView.class);
    target.cvSender = Utils.findRequiredViewAsType(source, R.id.cv_sender, "field 'cvSender'", CircleImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above instead of running twice.
    this.target = null;

    target.tvTime = null;
    target.tvMessage = null;
    target.llParent = null;
    target.cvMessage = null;
    target.cvReceiver = null;
    target.cvSender = null;
    target.ivStatus = null;
  }
}
