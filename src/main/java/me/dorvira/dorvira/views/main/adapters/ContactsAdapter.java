/*
 * Fills a RecyclerView with one list built from two data sets: contacts who already have accounts,
 * shown as rows you can follow, and other phone contacts, shown with an invite button. Position 0
 * is a summary header and the next N positions are the N account holders. After them comes one
 * invite header, then the phone contacts. getItemViewType, getItemCount and each index calculation
 * in the holders depend on this layout. setRaps replaces both lists together and redraws. Follow
 * taps go out through IFeedFragmentRecyclerAdapter, while invite taps open an SMS composer
 * straight from the held Activity.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RecyclingImageView;
import me.dorvira.dorvira.rest.requests.FindFriendByContactDetailRequest;
import me.dorvira.dorvira.rest.responses.FindContactDetailResponse;
import me.dorvira.dorvira.utility.Constant;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ContactsAdapter";
    /**
     * Contacts with accounts, read at adapter position minus 1.
     */
    private List<FindContactDetailResponse> mFindContactList;
    /**
     * Phone contacts to invite, read at adapter position minus (mFindContactList.size() + 2).
     */
    private List<FindFriendByContactDetailRequest> mRaps;
    private Activity mActivity;
    /**
     * View type ids. Their values only need to differ from each other, since onCreateViewHolder
     * compares against them to choose a layout.
     */
    private int FOLLOW_ALL_TOP_LAYOUT = 0, ALL_CONTACTS = 3, ALREADY_AVAIL_CONTACTS = 1,
            INVITE_FRIENDS_HEADER = 2;
    private IFeedFragmentRecyclerAdapter iAdapterClickListener;

    public interface IFeedFragmentRecyclerAdapter {
        /**
         * Receives follow taps. position is the index into the account list, menuTitle is the
         * action name "follow", and view is the tapped toggle.
         */
        void itemClick(int position, String menuTitle, FindContactDetailResponse item, View view);
    }

    /**
     * Starts with empty lists, so getItemCount is 2 and only the two header rows show until
     * setRaps is called.
     */
    public ContactsAdapter(Activity mActivity, IFeedFragmentRecyclerAdapter iAdapterClickListener) {
        this.mRaps = new ArrayList<>();
        this.mActivity = mActivity;
        mFindContactList = new ArrayList<>();
        this.iAdapterClickListener = iAdapterClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFollowAll(position)) {
            return FOLLOW_ALL_TOP_LAYOUT;
        } else if (position <= mFindContactList.size()) {
            return ALREADY_AVAIL_CONTACTS;
        } else if (position == mFindContactList.size() + 1) {
            return INVITE_FRIENDS_HEADER;
        }
        return ALL_CONTACTS;
    }

    @Override
    public int getItemCount() {
        // The 2 counts the summary header and the invite header, so 3 account holders and 5 phone
        // contacts give 10 rows.
        return mRaps.size() + mFindContactList.size() + 2;
    }

    private Boolean isFollowAll(int pos) {
        return pos == 0;
    }

    private Boolean isInviteFrndHeader(int pos) {
        return pos == 2;
    }

    public List<FindFriendByContactDetailRequest> getRaps() {
        return mRaps;
    }

    /**
     * Keeps the given lists themselves rather than copies, so later changes the caller makes to
     * them show only after another notify.
     */
    public void setRaps(List<FindContactDetailResponse> mFindContactList, List<FindFriendByContactDetailRequest> mRaps) {
        this.mFindContactList = mFindContactList;
        this.mRaps = mRaps;
        // A full refresh is needed because a change in the size of either list moves the position
        // of every row after it.
        notifyDataSetChanged();
    }


    /**
     * A non-static inner class, so it can read mFindContactList and mActivity for the count text.
     */
    class FollowAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView tvTotal;

        private FollowAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The text is the account count followed by a string resource, for example "3" plus
            // the suffix. onBindViewHolder sets it again because a recycled holder would otherwise
            // keep the count from when it was created.
            tvTotal.setText(String.valueOf(mFindContactList != null ? mFindContactList.size() : 0) + mActivity.getString(R.string.str_frnds_already_on_dorvira));
        }
    }

    class InvitesRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_invite_dorvira)
        TextView tvInviteDorvira;

        private InvitesRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AllContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        public RelativeLayout content;
        @BindView(R.id.rapview_username)
        public TextView rapviewUsername;
        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.rl_maincontent)
        public RelativeLayout rlMaincontent;
        @BindView(R.id.btn_invite)
        public Button btnInvite;

        private AllContactViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * A missing name shows as "Untitled" and a missing number as an empty string.
         */
        public void setAllData(FindFriendByContactDetailRequest item) {
            {
                String item_name = item.getName() != null ? item.getName() : "Untitled";
                rapviewUsername.setText(item_name);
            }
            {
                String item_Url = item.getNumber() != null ? item.getNumber() : "";
                tvNumber.setText(item_Url);
            }
        }

        @OnClick(R.id.btn_invite)
        void setBtnInvite() {
            String message = "YO!! You gotta join me on Dorvira ! " + Uri.parse("https://invite.example/join/abc123");
            // ACTION_SENDTO with an smsto: URI opens an SMS app addressed to that number, and the
            // sms_body extra fills in the message text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mRaps.get(getAdapterPosition() - (mFindContactList.size() + 1 + 1)).getNumber()));
            intent.putExtra("sms_body", message);
            mActivity.startActivity(intent);
        }
    }

    class DorviRaContactsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.rapview_custom_circle)
        CircleImageView rapviewCustomCircle;
        @BindView(R.id.rap_loader)
        ProgressBar rapLoader;
        @BindView(R.id.beats_playback)
        PlaybackToggleButton beatsPlayback;
        @BindView(R.id.rl_play_btn)
        RelativeLayout rlPlayBtn;
        @BindView(R.id.iv_user_verified)
        RecyclingImageView ivUserVerified;
        @BindView(R.id.ll_profile)
        RelativeLayout llProfile;
        @BindView(R.id.rapview_username)
        TextView rapviewUsername;
        @BindView(R.id.tv_ratings)
        TextView tvRatings;
        @BindView(R.id.rl_maincontent)
        RelativeLayout rlMaincontent;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.userview_follow_button)
        ToggleButton userviewFollowButton;
        @BindView(R.id.userview_rank)
        TextView userviewRank;

        private DorviRaContactsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from one account. The phone number goes into tvRatings and the follow
         * toggle reflects getIsFollowing. The count, play button and playback views are hidden
         * because this row has no media.
         */
        public void setAllData(FindContactDetailResponse item) {
            {
                String item_name = item.getUsername() != null ? item.getUsername() : "Untitled";
                rapviewUsername.setText(item_name);
            }

            {
                String item_Url = item.getPhone() != null ? item.getPhone() : "";
                tvRatings.setText(item_Url);
            }

            {

                userviewFollowButton.setChecked(item.getIsFollowing());
            }
            {
                tvCount.setVisibility(View.GONE);
                rlPlayBtn.setVisibility(View.GONE);
                beatsPlayback.setVisibility(View.GONE);
                // Picasso shows the placeholder until the photo at IMAGE_BASE_URL plus the photo
                // path loads.
                Picasso.get().load(Constant.IMAGE_BASE_URL + item.getProfilephoto())
                        .placeholder(R.drawable.user_profile_temp)
                        .into(rapviewCustomCircle);
            }
        }

        @OnClick(R.id.userview_follow_button)
        public void setUserviewFollowButton() {
            iAdapterClickListener.itemClick(getAdapterPosition() - 1, "follow", mFindContactList.get(getAdapterPosition() - 1), userviewFollowButton);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOLLOW_ALL_TOP_LAYOUT) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v2 = layoutInflater.inflate(R.layout.layout_follow_all, parent, false);
            return new FollowAllViewHolder(v2);
        } else if (viewType == INVITE_FRIENDS_HEADER) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v2 = layoutInflater.inflate(R.layout.layout_invite_frnd_header, parent, false);
            return new InvitesRowHolder(v2);
        } else if (viewType == ALL_CONTACTS) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v2 = layoutInflater.inflate(me.dorvira.dorvira.R.layout.contacts_view_row, parent, false);
            return new AllContactViewHolder(v2);
        } else if (viewType == ALREADY_AVAIL_CONTACTS) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v2 = layoutInflater.inflate(me.dorvira.dorvira.R.layout.leaderboard_list_row, parent, false);
            return new DorviRaContactsViewHolder(v2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemRowHolder, int position) {
        if (itemRowHolder instanceof AllContactViewHolder) {
            ((AllContactViewHolder) itemRowHolder).setAllData(mRaps.get(position - (mFindContactList.size() + 1 + 1)));
        } else if (itemRowHolder instanceof DorviRaContactsViewHolder) {
            ((DorviRaContactsViewHolder) itemRowHolder).setAllData(mFindContactList.get(position - 1));
        } else if (itemRowHolder instanceof FollowAllViewHolder) {
            ((FollowAllViewHolder) itemRowHolder).tvTotal.setText(String.valueOf(mFindContactList != null ? mFindContactList.size() : 0) + mActivity.getString(R.string.str_frnds_already_on_dorvira));
        }
    }
}
