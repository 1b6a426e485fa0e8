/*
 * Fills a RecyclerView with one row per ChatItem, showing the participant's handle, the avatar and
 * the text of the item's first message. onCreateViewHolder inflates a row, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then styles the row and sets its listeners: a
 * row tap goes to the OnItemClickListener, and an avatar tap opens the participant's profile.
 * setItems swaps the whole list, and a separate set of toggled positions is kept by registerExpand
 * and emptied by resetExpandedStatus.
 */
package me.dorvira.dorvira.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.views.main.activities.UserProfileActivity;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
  private ArrayList<ChatItem> data;
  private Context mContext;
  private ChatListAdapter.OnItemClickListener onItemClickListener;
  /**
   * Holds adapter positions toggled by registerExpand. The values are row indexes from the time
   * they were added, so they do not follow items when the list changes.
   */
  private HashSet<Integer> mExpandedPositionSet = new HashSet<>();
  public ChatListAdapter(Context context, ArrayList<ChatItem> items, ChatListAdapter.OnItemClickListener listener) {
    mContext = context;
    // The caller's list is kept as is, not copied. It may be null, which getItemCount treats as an
    // empty list.
    data = items;
    onItemClickListener = listener;
    mExpandedPositionSet = new HashSet<>();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself. parent is still passed
    // so that the layout's size parameters apply.
    View view =
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_chat_list_item, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ChatItem chatItem = data.get(position);
    List<ChatMessage> messages = chatItem.getChatMessages();

    // Items with no messages get a blanked row, since the holder may be recycled from a filled
    // one. getChatMessages must not return null.
    if (messages.size() > 0) {
      holder.tvParticipantName.setText("@"+chatItem.getParticipantName());
      String profilePhotoString;
      if (!TextUtils.isEmpty(chatItem.getParticipantPhoto())) {
        // A null or empty photo name gives a single space instead of a URL, and loadPhoto still
        // turns that into a request.
        profilePhotoString = Constant.IMAGE_BASE_URL + chatItem.getParticipantPhoto();
      }
      else {
        profilePhotoString = " ";
      }

      loadPhoto(holder.participantImage, profilePhotoString);

      // The message at index 0 is shown as the preview. trim strips whitespace around its text, so
      // that text must be non-null.
      holder.tvLastMessage.setText(messages.get(0).getText().trim());
      // Listeners are set again on each bind so that a recycled row never reports the chat item it
      // showed before.
      holder.llParent.setOnClickListener(v -> {
        onItemClickListener.onItemClicked(chatItem);
      });
      holder.participantImage.setOnClickListener(v -> {
        Intent intent = new Intent(mContext, UserProfileActivity.class);
        // The extras are keyed by string resources, so UserProfileActivity has to read the same
        // keys.
        intent.putExtra(mContext.getString(R.string.intent_userid), chatItem.getParticipantId());
        intent.putExtra(mContext.getString(R.string.intent_user_name), chatItem.getParticipantName());
        mContext.startActivity(intent);
      });

      // Both branches set the color and the background, so a recycled row never keeps gold styling
      // from an earlier item.
      if (chatItem.isGoldSubscriber()) {
        holder.tvParticipantName.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
        holder.participantImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
      } else {
        holder.tvParticipantName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.participantImage.setBackgroundResource(R.drawable.ic_white_circle_border);
      }
      if(chatItem.isVerifiedArtist()){
        holder.iv_blue_tick.setVisibility(View.VISIBLE);
      } else {
        holder.iv_blue_tick.setVisibility(View.INVISIBLE);
      }
    } else {
      holder.tvParticipantName.setText("");
      holder.tvLastMessage.setText("");
      // Clearing cancels any pending Glide load for this view, so an avatar still loading for a
      // previous item cannot land over the placeholder.
      Glide.with(mContext).clear(holder.participantImage);
      holder.participantImage.setImageResource(R.drawable.user_profile_temp);
      holder.participantImage.setBackgroundResource(R.drawable.ic_white_circle_border);
      holder.llParent.setOnClickListener(null);
      holder.participantImage.setOnClickListener(null);
      holder.iv_blue_tick.setVisibility(View.INVISIBLE);
    }
  }

  public void setItems(ArrayList<ChatItem> chatLists) {
    // Only the list is replaced; expanded positions stay as they were.
    data = chatLists;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return data != null ? data.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.civ_participantt_image)
    CircleImageView participantImage;

    @BindView(R.id.tv_participant_name)
    TextView tvParticipantName;

    @BindView(R.id.tv_last_message)
    TextView tvLastMessage;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemClickListener {
    void onItemClicked(ChatItem chatItem);

    void onItemDelete(ChatItem chatItem);
  }

  /**
   * The placeholder shows until the image arrives. For example, the base URL plus abc.jpg is
   * requested as that same URL plus -thumb.
   */
  private void loadPhoto(ImageView imageView, String photo) {
    RequestOptions requestOptions =
      new RequestOptions().placeholder(R.drawable.user_profile_temp);
    // Load the thumbnail variant of the photo
    String url = photo + "-thumb";
    Glide.with(mContext).load(url).apply(requestOptions).into(imageView);
  }

  /**
   * Toggles a position: calling this twice for position 3 adds 3 and then removes it again.
   */
  private void registerExpand(int position) {
    if (mExpandedPositionSet.contains(position)) {
      removeExpand(position);
    } else {
      addExpand(position);
    }
  }

  private void removeExpand(int position) {
    mExpandedPositionSet.remove(position);
  }

  private void addExpand(int position) {
    mExpandedPositionSet.add(position);
  }

  public void resetExpandedStatus() {
    // A fresh set replaces the old one, and this call redraws no rows.
    mExpandedPositionSet = new HashSet<>();
  }
}
