/*
 * Shows the messages of one chat as bubbles. A message whose username equals mSenderName goes on
 * the right with the sender avatar, and any other goes on the left with the participant avatar.
 * System messages are centered in red with both avatars hidden. addItem inserts a single message
 * at index 0, while addItems appends a batch at the end. Long-pressing another user's message
 * opens BottomSheetMessageOptionFragment for chatId and that message's id, and its report-message
 * callback shows a confirmation sheet. The casts in these paths need the context to be an
 * AppCompatActivity.
 */
package me.dorvira.dorvira.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.listener.ChatOptionClickListener;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;
import me.dorvira.dorvira.views.main.fragments.BottomSheetMessageOptionFragment;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ViewHolder> {
  /**
   * Must not be null, because getItemCount and addItem use it without a check.
   */
  private ArrayList<ChatMessage> data;
  private Context mContext;
  /**
   * Compared with each message's username to pick the sender layout and to suppress the options
   * sheet.
   */
  private String mSenderName;
  private String mSenderId;
  private String chatId;

  public ChatMessagesAdapter(Context context, String senderName, ArrayList<ChatMessage> items,
    String senderId,String chat_id) {
    mContext = context;
    mSenderName = senderName;
    data = items;
    chatId = chat_id;
    mSenderId = senderId;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_chat_message_item, parent, false);
    return new ViewHolder(view);
  }

  public void setItems(ArrayList<ChatMessage> chatLists) {
    data = chatLists;
    notifyDataSetChanged();
  }

  public void addItem(ChatMessage chatLists) {
    // A message whose id equals the current first item's id is dropped, so the same newest message
    // delivered twice appears once. Only index 0 is compared, and the incoming id must be
    // non-null.
    if (!data.isEmpty()) {
      String id = data.get(0).getId();
      if (!chatLists.getId().equals(id)) {
        data.add(0, chatLists);
        // notifyItemInserted(0) updates just the new top row instead of redrawing the whole list.
        notifyItemInserted(0);
      }
    }
    else {
      data.add(0, chatLists);
      notifyItemInserted(0);
    }
  }

  public void addItems(ArrayList<ChatMessage> chatLists) {
    // The batch goes after the existing messages, and every row is rebound.
    data.addAll(chatLists);
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ChatMessage chatMessage = data.get(position);

    holder.tvMessage.setText(chatMessage.getText());
    // LinkMovementMethod lets taps on link spans in the text open them.
    holder.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

    // The tap reads getChatParticipant().get_id(), so it does nothing without a participant on the message.
    holder.cvReceiver.setOnClickListener(view -> {
      if (chatMessage.getChatParticipant() == null) {
        return;
      }
      Intent intent = new Intent(mContext, UserProfileActivity.class);
      intent.putExtra(mContext.getString(R.string.intent_userid), chatMessage.getChatParticipant().get_id());
      intent.putExtra(mContext.getString(R.string.intent_user_name), chatMessage.getUsername());
      mContext.startActivity(intent);
    });
    // System messages also clear the long-press listener, because a recycled holder can still
    // carry one from a user message.
    if (chatMessage.isSystemMessage()) {
      holder.tvMessage.setTextColor(Utils.getColor(mContext, R.color.red));
      holder.llParent.setGravity(Gravity.CENTER);
      holder.cvMessage.setCardBackgroundColor(Utils.getColor(mContext, R.color.transparent));
      holder.llParent.setBackground(null);
      holder.cvSender.setVisibility(View.GONE);
      holder.cvReceiver.setVisibility(View.GONE);
      holder.tvMessage.setOnLongClickListener(null);
    } else {
      // Returning false leaves the long press unhandled for the user's own messages. Returning
      // true below marks it consumed once the sheet is shown.
      holder.tvMessage.setOnLongClickListener(view -> {
        // No options for the user's own messages
        if (chatMessage != null && chatMessage.getUsername() != null && mSenderName != null) {
          if (chatMessage.getUsername().equals(mSenderName)) {
            return false;
          }
        }
        BottomSheetMessageOptionFragment.newInstance(new ChatOptionClickListener() {
          @Override public void onBlockUserClick() {

          }

          @Override public void onReportUserClick() {

          }

          @Override public void onDeleteChatClick() {

          }

          @Override public void onReportMessageClick() {

            // The dialog window stays non-focusable while it is shown, then takes the activity's
            // system UI visibility flags, and only afterwards becomes focusable. This way, showing
            // it does not bring back system bars the activity has hidden.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
            bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
              WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            bottomSheetDialog.getWindow().setDimAmount(0.8f);
            View viewParent =
              ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
            bottomSheetDialog.setContentView(viewParent);
            ((TextView) viewParent.findViewById(R.id.txt_description)).setText(mContext.getString(R.string.txt_will_review_complaint));
            ((TextView) viewParent.findViewById(R.id.txt_title)).setText(mContext.getString(R.string.txt_message_reported));
            ((TextView) viewParent.findViewById(R.id.btn_got_it)).setText(mContext.getString(R.string.txt_got_it_thanks));
            ((TextView) viewParent.findViewById(R.id.btn_got_it)).setOnClickListener(v -> {
              bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.show();

            bottomSheetDialog.getWindow()
              .getDecorView()
              .setSystemUiVisibility(((Activity) mContext).getWindow()
                .getDecorView()
                .getSystemUiVisibility());
            bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
          }
        }, chatId, chatMessage.getId()).show(((AppCompatActivity) mContext).getSupportFragmentManager(),
          "Bottom Sheet chat options");
        return true;
      });
      // For the user's own message, the avatar comes from the message's participant. When the
      // message has none, it comes from the stored user object read through
      // Utils.loadUserObjectData.
      if (chatMessage != null && chatMessage.getUsername() != null && mSenderName != null
        && chatMessage.getUsername().equals(mSenderName)) {
        String profileImage;
        if (chatMessage.getChatParticipant() != null) {
          profileImage =
            Constant.IMAGE_BASE_URL + chatMessage.getChatParticipant().getProfilePhoto();
        }
        else {
          profileImage =
            Constant.IMAGE_BASE_URL + Utils.loadUserObjectData((Activity)mContext).getProfilephoto();
        }

        RequestOptions requestOptions =
          new RequestOptions().placeholder(R.drawable.user_profile_temp);
        Glide.with(mContext).load(profileImage).apply(requestOptions).into(holder.cvSender);
        holder.llParent.setGravity(Gravity.RIGHT);
        holder.cvSender.setVisibility(View.VISIBLE);
        holder.cvReceiver.setVisibility(View.GONE);
        holder.cvMessage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_sender_bubble));
        holder.tvMessage.setLinkTextColor(Color.WHITE);
        holder.tvMessage.setTextColor(Color.WHITE);
      }
      else {
        // For another user's message with no participant there is no photo path, so any pending
        // load is cleared and the placeholder is set directly.
        if (chatMessage.getChatParticipant() != null) {
          RequestOptions requestOptions =
            new RequestOptions().placeholder(R.drawable.user_profile_temp);
          Glide.with(mContext)
            .load(Constant.IMAGE_BASE_URL + chatMessage.getChatParticipant().getProfilePhoto())
            .apply(requestOptions)
            .into(holder.cvReceiver);
        }
        else {
          Glide.with(mContext).clear(holder.cvReceiver);
          holder.cvReceiver.setImageResource(R.drawable.user_profile_temp);
        }
        // Both user branches set gravity, avatar visibility, bubble and colors, so a recycled row
        // always shows the side of its current message.
        holder.llParent.setGravity(Gravity.LEFT);
        holder.cvSender.setVisibility(View.GONE);
        holder.cvReceiver.setVisibility(View.VISIBLE);
        holder.cvMessage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_receiver_bubble));
        holder.tvMessage.setLinkTextColor(Utils.getColor(mContext, R.color.white));
        holder.tvMessage.setTextColor(Utils.getColor(mContext, R.color.white));
      }
    }
  }

  @Override public int getItemCount() {
    return data.size();
  }

  /**
   * The fields are package-private so that the matching binding class can assign them, and
   * ButterKnife.bind fills them in the constructor.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_message_content)
    TextView tvMessage;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.cv_message)
    CardView cvMessage;

    @BindView(R.id.cv_receiver)
    CircleImageView cvReceiver;

    @BindView(R.id.cv_sender)
    CircleImageView cvSender;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
