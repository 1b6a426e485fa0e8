/*
 * Shows suggested users in a RecyclerView, one row per PossibleFriendData, with name, photo, rank,
 * song count and a follow toggle. onBindViewHolder reads the item at the row's position, and
 * bindTopArtistData fills a RecyclerViewHolders and attaches new click listeners, so a recycled
 * row does not keep another user's listeners or gold styling. Taps are reported through
 * FollowSuggesClickListener with an action string of "profile", "follow" or "unFollow", and
 * nothing shown here changes the data items. setElements swaps in a new list and redraws every
 * row.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.responses.PossibleFriendData;
import me.dorvira.dorvira.utility.Constant;

public class FollowSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FollowSuggestAdapter";
    private Context mContext;
    /**
     * Held by reference and may be null, in which case getItemCount reports 0 rows.
     */
    private ArrayList<PossibleFriendData> mPossibleFriendResponse;
    private FollowSuggestAdapter.FollowSuggesClickListener iAdapterClickListener;

    public FollowSuggestAdapter(Context context, ArrayList<PossibleFriendData> topArtistsList, FollowSuggesClickListener iAdapterClickListener, boolean automaticUpdate) {
        this.mContext = context;
        this.mPossibleFriendResponse = topArtistsList;
        this.iAdapterClickListener = iAdapterClickListener;
    }

    public void setElements(ArrayList<PossibleFriendData> mPossibleFriendData) {
        mPossibleFriendResponse = mPossibleFriendData;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        v = LayoutInflater.from(viewGroup.getContext())
                .inflate(me.dorvira.dorvira.R.layout.top_artist_grid_row, null);
        return new FollowSuggestAdapter.RecyclerViewHolders(v);
    }

    /**
     * Looks up its views once per inflated row so that binds don't repeat findViewById. The rank
     * label is made visible here because each row shows it.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {

        private TextView rapview_username;
        private CircleImageView mUserImage;
        private TextView mUserOrder;
        private ToggleButton mFollowButton;
        private TextView tv_totalraps;
        private RelativeLayout ll_profile;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            rapview_username = (TextView) itemView.findViewById(R.id.rapview_username);
            mUserImage = (CircleImageView) itemView.findViewById(R.id.rapview_custom_circle);
            mUserOrder = (TextView) itemView.findViewById(R.id.userview_rank);
            mFollowButton = (ToggleButton) itemView.findViewById(R.id.userview_follow_button);
            mUserOrder.setVisibility(View.VISIBLE);
            tv_totalraps = (TextView) itemView.findViewById(R.id.tv_totalraps);
            ll_profile = (RelativeLayout) itemView.findViewById(R.id.ll_profile);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates RecyclerViewHolders.
        PossibleFriendData data = mPossibleFriendResponse.get(position);
        bindTopArtistData((FollowSuggestAdapter.RecyclerViewHolders) viewHolder, data, position);
    }

    private void bindTopArtistData(final FollowSuggestAdapter.RecyclerViewHolders mHolder, final PossibleFriendData user, final int pos) {
        {
            String item_name = user.getUsername();
            mHolder.rapview_username.setText(item_name);
        }
        {
            mHolder.mFollowButton.setChecked(user.isFollowing());
        }
        {
            // With no photo the path stays empty rather than becoming the base URL alone.
            String strProviderImagePath = "";
            if (user.getProfilephoto() != null) {
                strProviderImagePath = Constant.IMAGE_BASE_URL + user.getProfilephoto();
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(me.dorvira.dorvira.R.drawable.user_profile_temp);

            Glide.with(mContext).load(strProviderImagePath).apply(requestOptions).into(mHolder.mUserImage);
        }
        {
            // The rank counts from 1: the first row (pos 0) reads "#1".
            String item_rank = "#" + (pos + 1);
            mHolder.mUserOrder.setText(item_rank);
        }
        {
            // For example, a count of 12 reads "12 Songs".
            String total_rap = user.getRapsCount() + " Songs";
            mHolder.tv_totalraps.setText(total_rap);
        }
        // The listeners capture pos and user from this bind, so they are replaced on each bind to
        // match the row's current item.
        mHolder.mUserImage.setOnClickListener(view -> iAdapterClickListener.itemClick(pos, user.getId(), user, "profile"));
        mHolder.rapview_username.setOnClickListener(view -> iAdapterClickListener.itemClick(pos, user.getId(), user, "profile"));
        // The action is chosen from user.isFollowing() at the moment of the tap, and the toggle is
        // set to the opposite. Because user is not updated here, the next tap sends the same
        // action again unless the listener changes the item.
        mHolder.mFollowButton.setOnClickListener(view -> {
            if (user.isFollowing()) {
                iAdapterClickListener.itemClick(pos, user.getId(), user, "unFollow");
                mHolder.mFollowButton.setChecked(false);
            } else {
                iAdapterClickListener.itemClick(pos, user.getId(), user, "follow");
                mHolder.mFollowButton.setChecked(true);
            }
        });
        // Both branches set the colour and the background, so a recycled row loses the previous
        // user's styling.
        if (user.isGoldSubscriber()) {
            mHolder.rapview_username.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            mHolder.mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
        } else {
            mHolder.rapview_username.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mHolder.mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
        }
        // A tap on the wider profile area only writes a log line.
        mHolder.ll_profile.setOnClickListener(view -> Log.d(TAG, "bindTopArtistData: Open User Profile"));
    }

    @Override
    public int getItemCount() {
        return (this.mPossibleFriendResponse != null ? this.mPossibleFriendResponse.size() : 0);
    }

    public interface FollowSuggesClickListener {
        /**
         * i is the row position, userID is the item's getId(), and actionType is one of "profile",
         * "follow" or "unFollow".
         */
        void itemClick(int i, String userID, PossibleFriendData item, String actionType);
    }
}
