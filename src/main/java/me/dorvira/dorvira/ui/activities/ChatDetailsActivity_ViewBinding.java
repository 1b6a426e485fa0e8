/*
 * Attaches the chat screen's views to the fields of ChatDetailsActivity, and sends clicks on the
 * close, settings and send views to its onClick. The constructor looks up each required view by id
 * under a root view, casts it and stores it on the activity. The three clickable views are also
 * kept in the viewSource fields so that unbind can detach their listeners later. unbind clears
 * target first, so it works only once.
 */
package me.dorvira.dorvira.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class ChatDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private ChatDetailsActivity target;

  /**
   * Close view, kept only so unbind can remove its click listener; viewSource2 and viewSource3 do
   * the same for the settings and send views.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailsActivity_ViewBinding(final ChatDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onClick'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageView.class);
    viewSource = view;
    // A debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_blue_tick = Utils.findRequiredViewAsType(source, R.id.iv_blue_tick, "field 'iv_blue_tick'", ImageView.class);
    target.civParticipantPhoto = Utils.findRequiredViewAsType(source, R.id.civ_participant_photo, "field 'civParticipantPhoto'", CircleImageView.class);
    target.tvParticipantName = Utils.findRequiredViewAsType(source, R.id.tv_participant_name, "field 'tvParticipantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTopLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_layout, "field 'layoutTopLayout'", LinearLayout.class);
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_btn, "field 'tvSendBtn' and method 'onClick'");
    target.tvSendBtn = Utils.castView(view, R.id.tv_send_btn, "field 'tvSendBtn'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cv_message, "field 'cvMessage'", CardView.class);
  }

  @Override
  public void unbind() {
    ChatDetailsActivity target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibClose = null;
    target.iv_blue_tick = null;
    target.civParticipantPhoto = null;
    target.tvParticipantName = null;
    target.ivSetting = null;
    target.layoutTopLayout = null;
    target.rvMessageList = null;
    target.pbLoading = null;
    target.tvEmpty = null;
    target.etMessageContent = null;
    target.tvSendBtn = null;
    target.cvMessage = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
