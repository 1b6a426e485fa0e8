/*
 * Feeds a paginated RecyclerView with notification items, picking one of three row holders from
 * each item's meta type string. Each row binds the user name, relative time, avatar, badges and
 * click handling. Items arrive through setNotifications, which replaces the list, or
 * addNotifications, which appends to it. getPaginatedItemViewType turns the type string into an
 * int code, and onCreatePaginatedItemViewHolder turns that code into a card, follow or vote
 * holder. Most taps go to the hosting fragment through NotificationClick with an integer code; the
 * card holder opens activities itself, and prepGroupRap downloads tracks before opening the
 * studio. Playback state is shared through static Constant fields.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.responses.notificationresp.Context;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationBeat;
import me.dorvira.dorvira.rest.responses.notificationresp.NotificationDataItem;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;
import me.dorvira.dorvira.views.main.activities.WhoViewedMyProfileActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningActivity;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * The superclass receives the loading and error texts. This class supplies the item rows through
 * its getPaginated* and onCreatePaginatedItemViewHolder overrides.
 */
public class NotificationRecyclerAdapter extends PaginatedRecyclerViewAdapter {
    private static final String TAG = "NotificationRecyclerAdapter";
    /**
     * Backing list; the positions used in bind and playBtnClick index into it directly.
     */
    private List<NotificationDataItem> mNotificationList;
    /**
     * An Activity rather than a plain context, because the follow tap calls finish on it. It is
     * also used for intents, colors, dialogs and Glide.
     */
    private Activity mContext;
    /**
     * Flag held for callers through isHEADSET_PRESENT and setHEADSET_PRESENT.
     */
    private boolean HEADSET_PRESENT;
    /**
     * View-type codes, each distinct, from 1 to 16. getPaginatedItemViewType returns them, and
     * onCreatePaginatedItemViewHolder groups them into three layouts.
     */
    public int GROUP_RAPS_INVITE = 1;
    public int WHO_VIEWED_PROFILE = 15;
    public int CHALLENGES = 16;
    public int FOLLOW = 2;
    public int RAP_COMMENT = 3;
    public int RAP_COMMENT_MENTION = 4;
    public int GROUP_RAPS_FINISHED = 5;
    public int CHAT_START = 6;
    public int CHAT_APPEND = 7;
    public int RAP_MILESTONE = 8;
    public int RAP_VOTE = 9;
    public int FRIEND = 10;
    public int TOP_RAP_ANIMATION = 11;
    public int GROUP_RAP_VERSE = 12;
    public int BEAT_VOTE = 13;
    public int BEAT_COMMENT = 14;
    /**
     * Directory under the app's files dir where prepGroupRap has the vocal track stored; its path
     * is later handed to the studio.
     */
    private File mVocalsDir;
    /**
     * Position that was selected before the latest play start, reported to the fragment as
     * lastPlayedRap. It starts at -1.
     */
    private int lastRapPlayed = -1;
    private NotificationClick notificationClick;

    /**
     * One callback for every forwarded tap. It receives the clicked view, the item, its adapter
     * position, the previously played position (-1 where unused) and an integer code. The code
     * tells the actions apart: 899 for avatars, 789 for the follow toggle, 500 for a follow row,
     * 457/458 to start/stop a rap, and 460/4558 to start/stop a beat.
     */
    public interface NotificationClick {
        void notifyFragment(View v, NotificationDataItem item, int position, int lastPlayedRap, int itemType);
    }

    /**
     * Starts with an empty list and builds the vocals path from the activity's files directory,
     * for example <filesDir>/vocals.
     */
    public NotificationRecyclerAdapter(Activity context, boolean automaticUpdate, NotificationClick notificationClick) {
        super(context, R.string.loading_notification, R.string.error_loading_notification_title, R.string.error_loading_notif_body);
        this.mContext = context;
        // The list is filled only through setNotifications and addNotifications.
        this.mNotificationList = new ArrayList<NotificationDataItem>(0);
        mVocalsDir = new File(mContext.getFilesDir().getAbsolutePath() + "/vocals");
        this.notificationClick = notificationClick;
    }

    /**
     * Groups the sixteen codes into three layouts. Comments, mentions, chats, invites, challenges,
     * profile views and top-rap promotions use the card. Follow and friend use the row with a
     * follow toggle. Votes, milestones, finished group raps and group rap verses use the row with
     * playback. Every code getPaginatedItemViewType returns falls into one group; any other
     * viewType gets null.
     */
    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WHO_VIEWED_PROFILE || viewType == RAP_COMMENT || viewType == RAP_COMMENT_MENTION ||viewType == GROUP_RAPS_INVITE ||
                viewType == CHAT_START || viewType == CHAT_APPEND ||viewType == TOP_RAP_ANIMATION || viewType == BEAT_COMMENT || viewType==CHALLENGES) {
            View notif = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notifications_cardview, null);
            return new RecyclerViewHolders(notif);

        } else if (viewType == FOLLOW || viewType == FRIEND) {
            View notif = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rap_follow_notif, null);
            return new FollowRecyclerAdapterHolder(notif);

        } else if (viewType == RAP_VOTE || viewType == RAP_MILESTONE || viewType == GROUP_RAPS_FINISHED ||
                viewType == GROUP_RAP_VERSE || viewType == BEAT_VOTE) {
            View notif = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rap_vote_notif, null);
            return new RapVoteHolder(notif);
        }
        return null;
    }

    public boolean isHEADSET_PRESENT() {
        return HEADSET_PRESENT;
    }

    public void setHEADSET_PRESENT(boolean HEADSET_PRESENT) {
        this.HEADSET_PRESENT = HEADSET_PRESENT;
    }

    /**
     * Appends a page and notifies only the new range. For example, with 20 items held and 10
     * added, positions 20 to 29 are announced as inserted. An empty list inserts nothing.
     */
    public void addNotifications(List<NotificationDataItem> notifications) {
        int curSize = mNotificationList.size();
        mNotificationList.addAll(notifications);
        notifyItemRangeInserted(curSize, notifications.size());
    }

    /**
     * Replaces all items, discarding earlier pages, and redraws every row.
     */
    public void setNotifications(List<NotificationDataItem> notifications) {
        mNotificationList.clear();
        mNotificationList.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public int getPaginatedItemCount() {
        return (mNotificationList != null) ? mNotificationList.size() : 0;
    }

    /**
     * Maps the type string to a code. Any unrecognized string falls back to RAP_VOTE, so it shows
     * in a vote row. That row then hides the playback controls, because the string is neither
     * rap_vote nor beat_vote, and playBtnClick does nothing for it.
     */
    @Override
    public int getPaginatedItemViewType(int position) {
        switch (mNotificationList.get(position).getMeta().getType()) {
            case "top_rap_promotion":
                return TOP_RAP_ANIMATION;
            case "group_rap_invite":
                return GROUP_RAPS_INVITE;
            case "challenge_detail":
                return CHALLENGES;
            case "follow":
                return FOLLOW;
            case "rap_comment":
                return RAP_COMMENT;
            case "beat_comment":
                return BEAT_COMMENT;
            case "rap_comment_mention":
                return RAP_COMMENT_MENTION;
            case "group_rap_finished":
                return GROUP_RAPS_FINISHED;
            case "chat_start":
                return CHAT_START;
            case "chat_append":
                return CHAT_APPEND;
            case "rap_milestone":
                return RAP_MILESTONE;
            case "rap_vote":
                return RAP_VOTE;
            case "beat_vote":
                return BEAT_VOTE;
            case "friend":
                return FRIEND;
            case "who_viewed_profile":
                return WHO_VIEWED_PROFILE;
            case "group_rap_verse":
                return GROUP_RAP_VERSE;
            default:
                return RAP_VOTE;
        }
    }

    /**
     * Shows a headphones-required dialog whose single button dismisses it.
     */
    void promptUser() {
        new AlertDialog.Builder(mContext, R.style.RCDialog)
                .setTitle("Headphones Required")
                .setMessage("You need headphones to hop on to this song!")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                .setIcon(R.drawable.ic_headset_white_24dp)
                .show();
    }

    /**
     * Card row for comments, mentions, chats, invites, challenges, profile views and top-rap
     * promotions. bind sets the text, badges and icon, then wires the taps by type.
     */
    public class RecyclerViewHolders extends BaseViewHolder {
        @BindView(R.id.artist_photo)
        CircleImageView notification_photo;
        @BindView(R.id.tv_usename)
        TextView tv_usename;
        @BindView(R.id.notification_when)
        TextView notification_when;
        @BindView(R.id.notification_title)
        TextView notification_title;
        @BindView(R.id.iv_notificon)
        ImageView iv_notificon;
        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;
        @BindView(R.id.ll_clicklistener)
        RelativeLayout ll_clicklistener;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // The listeners below capture this item, so a tap acts on the item as it was when the
            // row was bound.
            final NotificationDataItem ms = mNotificationList.get(position);
            notification_title.setText(ms.getMessage());

            // Fallback name used when there is no actor or the actor has no username. Only a real
            // username gets the @ prefix; the comparison ignores case.
            String mUserUserName = "Soundhub";
            if (ms.getMeta().getActor() != null && ms.getMeta().getActor().getUsername() != null) {
                mUserUserName = ms.getMeta().getActor().getUsername();
            }
            String userName = mUserUserName;
            tv_usename.setText(!userName.equalsIgnoreCase("Soundhub") ? "@" + userName : userName);
            // -1 is RecyclerView's no-position value, seen while the row is being removed; such
            // taps are ignored.
            notification_photo.setOnClickListener(view -> {
                if (getAdapterPosition() == -1) return;
                notificationClick.notifyFragment(notification_photo, ms, getAdapterPosition(), -1, 899);
            });


            // Gold subscribers get the yellow name color and the gold avatar ring, all others get
            // white. Both branches set the values because a recycled row would otherwise keep the
            // previous item's styling.
            if (ms.getMeta() != null && ms.getMeta().getActor() != null) {
                if (ms.getMeta().getActor().isGoldSubscriber()) {
                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                    notification_photo.setBackgroundResource(R.drawable.ic_gold_subscribe);
                } else {
                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    notification_photo.setBackgroundResource(R.drawable.ic_white_circle_border);
                }

                // getVerifiedArtist returns a Boolean that may be null; null counts as not
                // verified.
                if (ms.getMeta().getActor() != null && ms.getMeta().getActor().getVerifiedArtist() != null && ms.getMeta().getActor().getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.GONE);
                }
            }

            // Comment, mention and chat items get the message icon; group rap invites get the
            // record icon.
            switch (ms.getMeta().getType()) {
                case "rap_comment":
                    iv_notificon.setVisibility(View.VISIBLE);
                    iv_notificon.setBackgroundResource(R.drawable.message_bar_item);
                    break;
                case "rap_comment_mention":
                    iv_notificon.setVisibility(View.VISIBLE);
                    iv_notificon.setBackgroundResource(R.drawable.message_bar_item);
                    break;
                case "chat_start":
                    iv_notificon.setVisibility(View.VISIBLE);
                    iv_notificon.setBackgroundResource(R.drawable.message_bar_item);
                    break;
                case "chat_append":
                    iv_notificon.setVisibility(View.VISIBLE);
                    iv_notificon.setBackgroundResource(R.drawable.message_bar_item);
                    break;
                case "group_rap_invite":
                    iv_notificon.setVisibility(View.VISIBLE);
                    iv_notificon.setBackgroundResource(R.drawable.iv_notif_record);
                    break;
            }
            // Every tap is first reported through Avo.activityItemTapped with the type, the
            // display name, the actor's username and the actor's id (passed twice). Empty strings
            // stand in when the actor or a field is missing. The type then decides the action; a
            // type with no case below, such as top_rap_promotion, only gets the report.
            ll_clicklistener.setOnClickListener(view -> {
                boolean hasActor = ms.getMeta().getActor() != null;
                Avo.activityItemTapped(ms.getMeta().getType(), userName, hasActor && ms.getMeta().getActor().getUsername() != null ? ms.getMeta().getActor().getUsername() : "",
                        hasActor && ms.getMeta().getActor().getId() != null ? ms.getMeta().getActor().getId() : "",
                        hasActor && ms.getMeta().getActor().getId() != null ? ms.getMeta().getActor().getId() : "");

                switch (ms.getMeta().getType()) {
                    case "who_viewed_profile":
                        Intent i_wvp = new Intent(ll_clicklistener.getContext(), WhoViewedMyProfileActivity.class);
                        ll_clicklistener.getContext().startActivity(i_wvp);
                        break;
                    case "follow":
                        // Posts a profile navigation event and a full-screen event on the default
                        // EventBus, then closes this activity.
                        EventBus.getDefault().post(new NavigateToProfileEvent(ms.getMeta().getActor().getId(),
                                "TopArtists"));
                        EventBus.getDefault().post(new EnterFullScreenEvent(true));
                        mContext.finish();


                        break;
                    case "rap_comment":
                        // The comments screen gets the context id under rapid, the kind under
                        // itemType, and the actor id as rapOwner, or null when there is no actor.
                        String rapIDRC = ms.getMeta().getContext().getId();
                        Intent cmnt_intent = new Intent(mContext, CommentsActivity.class);
                        cmnt_intent.putExtra("rapid", rapIDRC);
                        cmnt_intent.putExtra("itemType", "rap");
                        cmnt_intent.putExtra("rapOwner", hasActor ? ms.getMeta().getActor().getId() : null);
                        mContext.startActivity(cmnt_intent);
                        break;
                    case "beat_comment":
                        // Opens the same screen as a rap comment, but with itemType beat.
                        Intent cmnt_intent_beat = new Intent(mContext, CommentsActivity.class);
                        cmnt_intent_beat.putExtra("rapid", ms.getMeta().getContext().getId());
                        cmnt_intent_beat.putExtra("itemType", "beat");
                        cmnt_intent_beat.putExtra("rapOwner", hasActor ? ms.getMeta().getActor().getId() : null);
                        mContext.startActivity(cmnt_intent_beat);

                        break;
                    case "rap_comment_mention":
                        // Mention taps put no itemType extra, unlike the two comment cases.
                        String rapIDRCM = ms.getMeta().getContext().getId();
                        Intent cmntmn_intent = new Intent(mContext, CommentsActivity.class);
                        cmntmn_intent.putExtra("rapid", rapIDRCM);
                        cmntmn_intent.putExtra("rapOwner", hasActor ? ms.getMeta().getActor().getId() : null);
                        mContext.startActivity(cmntmn_intent);
                        break;
                    case "group_rap_finished":
                        Toast.makeText(mContext, "Recording already completed fam !", Toast.LENGTH_SHORT).show();
                        break;
                    case "challenge_detail":
                        // Opens the contest list for the context's challenge id, with a fixed
                        // media-id marker and an empty contest name. Nothing happens when there is
                        // no context.
                        if (ms.getMeta() != null &&
                                ms.getMeta().getContext() != null) {
                            Intent intent = new Intent(mContext, ContestListNotWinningActivity.class);
                            intent.putExtra(mContext.getString(R.string.intent_arg_media_id), "_FEED_CONTEST_TAB__");
                            intent.putExtra(mContext.getString(R.string.intent_contest_id), ms.getMeta().getContext().getChallengeId());
                            intent.putExtra(mContext.getString(R.string.intent_contest_name), "");
                            mContext.startActivity(intent);
                        }
                        break;
                    case "group_rap_invite":
                        notification_title.setText(ms.getMessage());
                        // The group rap context is read from the item at the current adapter
                        // position, not from the captured item. prepGroupRap returns quietly if
                        // that context or its beat is missing.
                        if (ms.getMeta().getType().equalsIgnoreCase("group_rap_invite"))
                            prepGroupRap(mNotificationList.get(getAdapterPosition()).getMeta().getContext());
                        else if (ms.getMeta() != null &&
                                ms.getMeta().getActor() != null &&
                                ms.getMeta().getActor().getId() != null)
                            notificationClick.notifyFragment(notification_photo, ms, getAdapterPosition(), -1, 899);
                        break;
                    case "chat_start":
                        // Opens the chat named by the context id with the announcement flag set.
                        // Actor details are added only when an actor exists.
                        String rapIDRCS = ms.getMeta().getContext().getId();
                        Intent cmntmn_intent_chats = new Intent(mContext, ChatDetailsActivity.class);
                        cmntmn_intent_chats.putExtra("chat_id", rapIDRCS);
                        cmntmn_intent_chats.putExtra("isAnnouncementMesg", true);
                        cmntmn_intent_chats.putExtra("isSystemMessage", false);
                        if (hasActor) {
                            cmntmn_intent_chats.putExtra("participant_id", ms.getMeta().getActor().getId());
                            cmntmn_intent_chats.putExtra("participant_name", ms.getMeta().getActor().getUsername());
                            cmntmn_intent_chats.putExtra("participant_photo", ms.getMeta().getActor().getProfilephoto());
                            cmntmn_intent_chats.putExtra("participant_isGoldUser", ms.getMeta().getActor().isGoldSubscriber());
                            cmntmn_intent_chats.putExtra("participant_isVerfied", ms.getMeta().getActor().getVerifiedArtist());
                        }

                        mContext.startActivity(cmntmn_intent_chats);

                        break;
                    case "chat_append":
                        // Same as chat_start, except that the announcement flag is false.
                        String rapIDCH = ms.getMeta().getContext().getId();
                        Intent chat_append_int = new Intent(mContext, ChatDetailsActivity.class);
                        chat_append_int.putExtra("chat_id", rapIDCH);
                        chat_append_int.putExtra("isSystemMessage", false);
                        chat_append_int.putExtra("isAnnouncementMesg", false);
                        if (hasActor) {
                            chat_append_int.putExtra("participant_id", ms.getMeta().getActor().getId());
                            chat_append_int.putExtra("participant_name", ms.getMeta().getActor().getUsername());
                            chat_append_int.putExtra("participant_photo", ms.getMeta().getActor().getProfilephoto());
                            chat_append_int.putExtra("participant_isGoldUser", ms.getMeta().getActor().isGoldSubscriber());
                            chat_append_int.putExtra("participant_isVerfied", ms.getMeta().getActor().getVerifiedArtist());
                        }
                        mContext.startActivity(chat_append_int);
                        break;

                }
            });

            //SETTING PHOTOS
            if (ms.getMeta() != null && ms.getMeta().getActor() != null)
                loadRapPhoto(notification_photo, ms.getMeta().getActor().getProfilephoto());

            // Replaces the photo listener set earlier in this method, so this is the one that
            // runs. It forwards code 899 unless the item is a group rap invite or has no actor id.
            notification_photo.setOnClickListener(view -> {
                if (!ms.getMeta().getType().equalsIgnoreCase("group_rap_invite") &&
                        ms.getMeta() != null &&
                        ms.getMeta().getActor() != null &&
                        ms.getMeta().getActor().getId() != null)
                    notificationClick.notifyFragment(notification_photo, ms, getAdapterPosition(), -1, 899);
            });

            // PrettyTime renders the creation date relative to now, for example "3 hours ago".
            String prettyTime = new PrettyTime().format(ms.getCreatedAt());
            notification_when.setText(prettyTime);

        }
    }

    /**
     * Row for follow and friend notifications, with a follow toggle next to the actor.
     */
    public class FollowRecyclerAdapterHolder extends BaseViewHolder {
        @BindView(R.id.artist_photo)
        CircleImageView notification_photo;
        @BindView(R.id.tv_usename)
        TextView tv_usename;
        @BindView(R.id.notification_when)
        TextView notification_when;
        @BindView(R.id.notification_title)
        TextView notification_title;
        @BindView(R.id.userview_follow_button)
        ToggleButton userview_follow_button;
        @BindView(R.id.ll_clicklistener)
        RelativeLayout ll_clicklistener;

        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        public FollowRecyclerAdapterHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void bind(int position) {
            super.bind(position);
            final NotificationDataItem mFollowItems = mNotificationList.get(position);
            notification_title.setText(mFollowItems.getMessage());
            String mUserUserName = "Soundhub";
            if (mFollowItems.getMeta().getActor() != null && mFollowItems.getMeta().getActor().getUsername() != null) {
                mUserUserName = mFollowItems.getMeta().getActor().getUsername();
            }
            String userName = mUserUserName;
            tv_usename.setText(!userName.equalsIgnoreCase("Soundhub") ? "@" + userName : userName);

            // The toggle mirrors the context's following flag. It is set in both branches because
            // rows are recycled.
            if (mFollowItems.getMeta().getContext().getFollowing()) {
                userview_follow_button.setChecked(true);
            } else {
                userview_follow_button.setChecked(false);
            }


            String prettyTime2 = new PrettyTime().format(mFollowItems.getCreatedAt());
            notification_when.setText(prettyTime2);

            //SETTING PHOTOS

            if (mFollowItems.getMeta() != null && mFollowItems.getMeta().getActor() != null)
                loadRapPhoto(notification_photo, mFollowItems.getMeta().getActor().getProfilephoto());

            // Avatar taps forward code 899 with the current position, ignoring rows that no longer
            // have one.
            notification_photo.setOnClickListener(view -> {
                if (getAdapterPosition() == -1) return;
                notificationClick.notifyFragment(notification_photo, mFollowItems, getAdapterPosition(), -1, 899);
            });
            // Toggle taps forward code 789 together with the toggle view itself.
            userview_follow_button.setOnClickListener(view -> {
                notificationClick.notifyFragment(userview_follow_button, mFollowItems, getAdapterPosition(), -1, 789);
            });

            // Same gold-or-white styling and verified badge as the card row.
            if (mFollowItems.getMeta() != null && mFollowItems.getMeta().getActor() != null) {
                if (mFollowItems.getMeta().getActor().isGoldSubscriber()) {

                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                    notification_photo.setBackgroundResource(R.drawable.ic_gold_subscribe);
                } else {
                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    notification_photo.setBackgroundResource(R.drawable.ic_white_circle_border);
                }

                if (mFollowItems.getMeta().getActor() != null && mFollowItems.getMeta().getActor().getVerifiedArtist() != null && mFollowItems.getMeta().getActor().getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.GONE);
                }
            }


            // Reports the tap the same way as the card row, then forwards code 500 for the whole
            // row.
            ll_clicklistener.setOnClickListener(view -> {
                boolean hasActor = mFollowItems.getMeta().getActor() != null;
                Avo.activityItemTapped(mFollowItems.getMeta().getType(), userName, hasActor && mFollowItems.getMeta().getActor().getUsername() != null ? mFollowItems.getMeta().getActor().getUsername() : "",
                        hasActor && mFollowItems.getMeta().getActor().getId() != null ? mFollowItems.getMeta().getActor().getId() : "",
                        hasActor && mFollowItems.getMeta().getActor().getId() != null ? mFollowItems.getMeta().getActor().getId() : "");
                notificationClick.notifyFragment(ll_clicklistener, mFollowItems, getAdapterPosition(), -1, 500);
            });
        }
    }

    /**
     * Row for votes, milestones, finished group raps, group rap verses and any unknown type. It
     * shows a cover image, and for rap_vote and beat_vote it also shows play controls tied to the
     * shared playback state in Constant.
     */
    public class RapVoteHolder extends BaseViewHolder {
        @BindView(R.id.artist_photo)
        CircleImageView notification_photo;
        @BindView(R.id.tv_usename)
        TextView tv_usename;
        @BindView(R.id.notification_when)
        TextView notification_when;
        @BindView(R.id.notification_title)
        TextView notification_title;
        @BindView(R.id.iv_notificon)
        RoundedImageView iv_notificon;
        @BindView(R.id.ll_clicklistener)
        RelativeLayout ll_clicklistener;
        @BindView(R.id.img_playback)
        PlaybackToggleButton img_playback;
        @BindView(R.id.player_view)
        View player_view;
        @BindView(R.id.rap_loader)
        ProgressBar rap_loader;
        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        public RapVoteHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            final NotificationDataItem mVoteItems = mNotificationList.get(position);
            notification_title.setText(mVoteItems.getMessage());

            // Constant.selectedPosition holds the row chosen for playback, and only that row reads
            // Constant.leaderboardPlayerSt. A value of 6 shows the spinner instead of the toggle,
            // 3 shows the toggle checked, and 2 shows it unchecked. For example, with
            // selectedPosition 4 and state 6, row 4 shows the spinner.
            if (Constant.selectedPosition == (getAdapterPosition())) {
                if (Constant.leaderboardPlayerSt == 6) {
                    rap_loader.setVisibility(View.VISIBLE);
                    img_playback.setVisibility(View.INVISIBLE);
                } else if (Constant.leaderboardPlayerSt == 3) {
                    rap_loader.setVisibility(View.INVISIBLE);
                    img_playback.setVisibility(View.VISIBLE);
                    img_playback.setChecked(true);

                } else if (Constant.leaderboardPlayerSt == 2) {
                    rap_loader.setVisibility(View.GONE);
                    img_playback.setVisibility(View.VISIBLE);
                    img_playback.setChecked(false);

                }
            } else {
                // Rows that are not selected are reset, because a recycled holder may still show
                // another row's spinner or checked toggle.
                img_playback.setVisibility(View.VISIBLE);
                img_playback.setChecked(false);
                rap_loader.setVisibility(View.GONE);
            }

            String mUserUserName = "Soundhub";
            if (mVoteItems.getMeta().getActor() != null && mVoteItems.getMeta().getActor().getUsername() != null) {
                mUserUserName = mVoteItems.getMeta().getActor().getUsername();
            }
            String userName = mUserUserName;
            tv_usename.setText(!userName.equalsIgnoreCase("Soundhub") ? "@" + userName : userName);

            String prettyTime3 = new PrettyTime().format(mVoteItems.getCreatedAt());
            notification_when.setText(prettyTime3);

            //SETTING PHOTOS

            if (mVoteItems.getMeta() != null && mVoteItems.getMeta().getContext() != null && mVoteItems.getMeta().getContext().getBeat() != null
                    && mVoteItems.getMeta().getContext().getBeat().getImagefilesmall() != null)
                loadRapPhoto(iv_notificon, mVoteItems.getMeta().getContext().getBeat().getImagefilesmall());
            else
                iv_notificon.setBackgroundColor(Utils.getColor(mContext, R.color.darkGrey1));
            //FOR HIDING THE PLAY/PAUSE AND COVER ICON FOR OTHER TYPES NOTIFICATIONS APART FROM THE RAP_VOTE AND BEAT_VOTE
            if (mVoteItems.getMeta().getType().equalsIgnoreCase("rap_vote") || mVoteItems.getMeta().getType().equalsIgnoreCase("beat_vote")) {
                // The toggle stays hidden while the spinner shows, so the state block above still
                // decides between them. All other types hide both the toggle and the player area.
                img_playback.setVisibility(rap_loader.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                player_view.setVisibility(View.VISIBLE);
            } else {
                img_playback.setVisibility(View.GONE);
                player_view.setVisibility(View.GONE);
            }

            // The avatar is loaded only when the item has an actor.
            if (mVoteItems.getMeta() != null && mVoteItems.getMeta().getActor() != null)
                loadRapPhoto(notification_photo, mVoteItems.getMeta().getActor().getProfilephoto());

            notification_photo.setOnClickListener(view -> {
                if (getAdapterPosition() == -1) return;
                notificationClick.notifyFragment(notification_photo, mVoteItems, getAdapterPosition(), -1, 899);
            });

            //GOLD VS WHITE
            if (mVoteItems.getMeta() != null && mVoteItems.getMeta().getActor() != null) {
                // Same gold-or-white styling and verified badge as the other rows, reset both ways
                // because rows are recycled.
                if (mVoteItems.getMeta().getActor().isGoldSubscriber()) {

                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                    notification_photo.setBackgroundResource(R.drawable.ic_gold_subscribe);
                } else {
                    tv_usename.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    notification_photo.setBackgroundResource(R.drawable.ic_white_circle_border);
                }
                if (mVoteItems.getMeta().getActor() != null && mVoteItems.getMeta().getActor().getVerifiedArtist() != null && mVoteItems.getMeta().getActor().getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Click binding for the row and the playback button.
         */
        @OnClick({R.id.ll_clicklistener, R.id.img_playback})
        void playBtnClick() {
            // Ignores taps on a row being removed. The toggle's checked state chooses between
            // start and stop. rap_vote and group_rap_finished send 457 or 458, beat_vote sends 460
            // or 4558, and any other type does nothing.
            if (getAdapterPosition() == -1) return;
            switch (mNotificationList.get(getAdapterPosition()).getMeta().getType()) {
                case "rap_vote":
                case "group_rap_finished":
                    if (img_playback.isChecked()) {
                        // On start, the context id becomes Constant.lastRapID and the old
                        // selection moves into lastRapPlayed. The previous source label moves to
                        // rapLastPlayedF, notification becomes the source, and this row becomes
                        // selected. For example, playing row 2 after row 5 sends position 2 with
                        // lastPlayedRap 5.
                        Constant.lastRapID = mNotificationList.get(getAdapterPosition()).getMeta().getContext().getId();
                        lastRapPlayed = Constant.selectedPosition;
                        Constant.rapLastPlayedF = Constant.rapPlayedF;
                        Constant.rapPlayedF = "notification";
                        Constant.selectedPosition = getAdapterPosition();
                        notificationClick.notifyFragment(ll_clicklistener, mNotificationList.get(getAdapterPosition()), getAdapterPosition(), lastRapPlayed, 457);
                    } else {
                        // On stop, the selection and source label are cleared; lastRapPlayed goes
                        // out unchanged from the last start.
                        Constant.selectedPosition = -1;
                        Constant.rapPlayedF = "";
                        notificationClick.notifyFragment(ll_clicklistener, mNotificationList.get(getAdapterPosition()), getAdapterPosition(), lastRapPlayed, 458);
                    }
                    // The toggle is unchecked here; its displayed state comes from Constant the
                    // next time the row is bound.
                    img_playback.setChecked(false);
                    break;
                case "beat_vote":
                    if (img_playback.isChecked()) {
                        Constant.lastRapID = mNotificationList.get(getAdapterPosition()).getMeta().getContext().getId();
                        lastRapPlayed = Constant.selectedPosition;
                        Constant.rapLastPlayedF = Constant.rapPlayedF;
                        Constant.rapPlayedF = "notification";
                        Constant.selectedPosition = getAdapterPosition();
                        notificationClick.notifyFragment(ll_clicklistener, mNotificationList.get(getAdapterPosition()), getAdapterPosition(), lastRapPlayed, 460);
                    } else {
                        Constant.selectedPosition = -1;
                        Constant.rapPlayedF = "";
                        notificationClick.notifyFragment(ll_clicklistener, mNotificationList.get(getAdapterPosition()), getAdapterPosition(), lastRapPlayed, 4558);
                    }
                    // Same reset as in the rap branch.
                    img_playback.setChecked(false);

                    break;
            }
        }
    }

    //PREPARE  RECORDING
    private void prepGroupRap(Context notificationRap) {
        // Downloads the beat, then the vocal track, behind a modal progress dialog, and opens the
        // studio in group-rap-invite mode when both succeed. Returns before any dialog appears if
        // the context or its beat is missing.
        if (notificationRap == null || notificationRap.getBeat() == null)
            return;
        RCProgressDialog rcProgressDialog = new RCProgressDialog(mContext, R.style.RCDialog);
        // The title is formatted with (1, 2) for the beat download and changed to (2, 2) once the
        // beat arrives.
        rcProgressDialog.setTitle(mContext.getString(R.string.prep_rap, 1, 2));
        // The dialog cannot be dismissed by the user; only the callbacks below close it.
        rcProgressDialog.setCancelable(false);
        // getWindow may return null, so it is checked before the background is tinted.
        if (rcProgressDialog.getWindow() != null)
            rcProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.darkGrey)));
        rcProgressDialog.show();

        NotificationBeat notificationBeat = notificationRap.getBeat();
        // The beat's blob name identifies the download; the callback receives either an error or
        // the file.
        TrackDownloadHelper.loadBeat(mContext, notificationBeat.getBlobname(), (e, beatFile) -> {
            // Any error stops the flow; in that case the studio is not
            // opened.
            if (e != null) {
                Toast.makeText(mContext, "Couldn't download the beat, please try again.", Toast.LENGTH_SHORT).show();
                rcProgressDialog.dismiss();
                return;
            }
            rcProgressDialog.setTitle(mContext.getString(R.string.prep_rap, 2, 2));
            // The vocal track is stored under mVocalsDir, whose path reaches the studio as
            // groupvocalpath.
            TrackDownloadHelper.loadVocalTrack(mContext, notificationRap, mVocalsDir, (e1, vocalFile) -> {
                // Dismissed before the error check so the dialog closes whether or not the vocal
                // download succeeded.
                rcProgressDialog.dismiss();
                // A vocal failure ends without a message, unlike the toast shown for a beat
                // failure.
                if (e1 != null) {
                    return;
                }

                Intent intent = new Intent(mContext, RapStudioActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                Bundle args = new Bundle();
                // The mode travels as the enum's ordinal, so the studio must read it back against
                // the same enum order.
                args.putInt("rapmode", RapMode.GROUP_RAP_INVITE_MODE.ordinal());
                args.putString("rapID", notificationRap.getId());
                args.putString("beatID", notificationBeat.getId());
                args.putString("beatName", notificationBeat.getTitle());
                args.putString("beatArtist", notificationBeat.getArtist());
                args.putString("beatImage", notificationBeat.getImagefile());
                // userimage receives the beat's image file, the same value as beatImage.
                args.putString("userimage", notificationBeat.getImagefile());
                // The rap's owner must be present, since its photo and username are read without a
                // check.
                args.putString("rapUserImage", notificationRap.getOwner().getProfilephoto());
                args.putString("rapUserName", notificationRap.getOwner().getUsername());
                args.putString("blobID", notificationBeat.getBlobname());
                args.putString("rapTag", notificationRap.getName());
                // The duration comes from the beat's first option, so the options list must not be
                // empty.
                args.putDouble("duration", notificationBeat.getOptions().get(0).getDuration());
                args.putBoolean("isRapNow", true);
                args.putBoolean("isStudio", true);
                args.putBoolean("isCollection", false);
                args.putString("lastFragment", "notificationFragment");
                args.putString("groupvocalpath", mVocalsDir.getAbsolutePath());
                args.putString("STUDIO_FIRST_VERSE", "false");
                // Both volumes fall back to the Constant defaults when the rap has no volume
                // object.
                args.putFloat("beatvolume", notificationRap.getVolume() != null ? notificationRap.getVolume().getBeat() : Constant.DEFAULT_BEAT_VOLUME);
                args.putFloat("vocalVolume", notificationRap.getVolume() != null ? notificationRap.getVolume().getVocal() : Constant.DEFAULT_VOCAL_VOLUME);
                // All values travel in one bundle under RapStudioActivity.STUDIO_EXTRA_BUNDLE.
                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, args);
                mContext.startActivity(intent);
            });
        });

    }

    /**
     * Loads an image path, relative to Constant.IMAGE_BASE_URL, into the view with Glide and shows
     * the logo placeholder until it arrives. A null path leaves the view untouched.
     */
    private void loadRapPhoto(ImageView mRapImage, String imageURL) {
        if (imageURL != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_rc_logo_placeholder);

            Glide.with(mContext)
                    .load(Constant.IMAGE_BASE_URL + imageURL)
                    .apply(requestOptions)
                    .into(mRapImage);
        }
    }
}
