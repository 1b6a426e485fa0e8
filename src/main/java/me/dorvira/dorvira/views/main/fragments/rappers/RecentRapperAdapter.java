/*
 * Shows a list of accounts as rows with username, avatar, verified badge, gold styling and a
 * follow toggle. Rows are bound from the list given to the constructor or to setElements. Each tap
 * is passed to the LeaderBoardCellCallBack, tagged with a type string that tells the callback
 * which action to take, rather than handled here. The callback then changes the item's following
 * flag and calls notifyItemChanged, which re-runs onBindViewHolder and redraws the toggle.
 */
package me.dorvira.dorvira.views.main.fragments.rappers;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.AccountsRecentResponse;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;

public class RecentRapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "RecentRapperAdapter";
    private ArrayList<AccountsRecentResponse> itemsList;
    private LeaderBoardCellCallBack leaderBoardCellCallBack;
    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView's default getItemViewType returns 0 and this adapter does not override it,
        // so every row takes this branch.
        if (i == 0) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leaderboard_list_row, null);
            return new SingleItemRowHolder(v);
        }
        return null;
    }

    public RecentRapperAdapter(LeaderBoardCellCallBack fragment, Context context, ArrayList<AccountsRecentResponse> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.leaderBoardCellCallBack = fragment;
    }

    /**
     * Swaps in the new list by reference and redraws every row, so later changes the caller makes
     * to that list show after the next notify.
     */
    public void setElements(ArrayList<AccountsRecentResponse> elements, List<Following> followingList) {
        this.itemsList = elements;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // exists.
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SingleItemRowHolder) {
            final AccountsRecentResponse singleItem = itemsList.get(position);
            SingleItemRowHolder singleItemRowHolder = (SingleItemRowHolder) holder;
            if (singleItem != null) {
                singleItemRowHolder.tvTitle.setText(singleItem.getUsername());

                // Set Cell Count
                int count = position + 1;
                // Positions are zero-based, so position 0 shows "01", position 8 shows "09" and
                // position 9 shows "10".
                if (count <= 9) {
                    singleItemRowHolder.tv_count.setText("0" + count);
                } else {
                    singleItemRowHolder.tv_count.setText("" + count);
                }

                // Set Verified Artist Icon
                if (singleItem.getVerifiedArtist() != null) {
                    // A null verified flag is treated like false. INVISIBLE rather than GONE keeps
                    // the badge's space, so names line up across rows.
                    if (singleItem.getVerifiedArtist()) {
                        singleItemRowHolder.iv_user_verified.setVisibility(View.VISIBLE);
                    } else {
                        singleItemRowHolder.iv_user_verified.setVisibility(View.INVISIBLE);
                    }
                } else {
                    singleItemRowHolder.iv_user_verified.setVisibility(View.INVISIBLE);
                }

                // Set Gold Artist
                if (singleItem.isGoldSubscriber()) {
                    // Gold subscribers get a gold ring behind the avatar and yellow name text.
                    // Both branches set both values because a recycled holder keeps whatever the
                    // previous row set.
                    singleItemRowHolder.itemImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                    singleItemRowHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                } else {
                    singleItemRowHolder.itemImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                    singleItemRowHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
                }

                // Set Following vs Follow
                if (singleItem.getIsFollowing()) {
                    // Both states are set explicitly because the toggle of a recycled holder still
                    // holds the previous row's state.
                    singleItemRowHolder.userview_follow_button.setChecked(true);
                } else {
                    singleItemRowHolder.userview_follow_button.setChecked(false);
                }

                // A new listener is attached on each bind so it captures this row's item and
                // position. The item's following flag is not changed here; the callback does that
                // once its request returns. "789" is sent when the item is already followed and
                // the fragment unfollows, "786" otherwise and it follows. Offline taps send
                // nothing.
                singleItemRowHolder.userview_follow_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Feedback comes before the network check, so the tap is felt even when
                        // offline.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                        if (Utils.isNetworkAvailable(mContext)) {
                            if (singleItem.getIsFollowing()) {
                                // Un Follow
                                if (Utils.isNetworkAvailable(mContext)) {
                                    leaderBoardCellCallBack.cellItemClick(position, singleItem, "789");
                                }
                            } else {
                                // Follow
                                if (Utils.isNetworkAvailable(mContext)) {
                                    leaderBoardCellCallBack.cellItemClick(position, singleItem, "786");
                                }
                            }

                        }

                    }
                });

                // The avatar URL is the base URL joined with the item's photo path, and the
                // placeholder shows while Glide loads it.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
                Glide.with(mContext).load(Constant.IMAGE_BASE_URL + singleItem.getProfilephoto()).apply(options).into(singleItemRowHolder.itemImage);
                // Tapping the avatar asks the callback to open that account's profile. There is no
                // network check here; the fragment does it.
                singleItemRowHolder.itemImage.setOnClickListener(v -> leaderBoardCellCallBack.cellItemClick(position, singleItem, "UserProfile"));

            }
        }
    }

    /**
     * Looks up the row's views once per holder. The shared row layout also carries a play button,
     * a ratings label and a rank counter, which this list hides at once. onBindViewHolder still
     * writes the counter text.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected RelativeLayout rl_play_btn;
        protected TextView tvLikes;
        protected ToggleButton userview_follow_button;
        protected TextView tv_count;
        protected ImageView iv_user_verified;
        protected ImageView itemImage;
        protected RelativeLayout rl_view;

        public SingleItemRowHolder(View view) {
            super(view);

            this.rl_play_btn = view.findViewById(R.id.rl_play_btn);
            this.rl_play_btn.setVisibility(View.GONE);
            this.tvTitle = view.findViewById(R.id.rapview_username);
            this.tvLikes = view.findViewById(R.id.tv_ratings);
            this.tvLikes.setVisibility(View.GONE);
            this.userview_follow_button = view.findViewById(R.id.userview_follow_button);
            this.iv_user_verified = view.findViewById(R.id.iv_user_verified);
            this.itemImage = view.findViewById(R.id.rapview_custom_circle);
            this.tv_count = view.findViewById(R.id.tv_count);
            this.tv_count.setVisibility(View.GONE);

        }

    }

    /**
     * Implemented by the hosting fragment. type is "UserProfile", "789" or "786" as sent by
     * onBindViewHolder, and position is the adapter position at bind time, used to refresh that
     * row.
     */
    public interface LeaderBoardCellCallBack {
        void cellItemClick(int position, AccountsRecentResponse mLeaderBoardResponse, String type);
    }

}
