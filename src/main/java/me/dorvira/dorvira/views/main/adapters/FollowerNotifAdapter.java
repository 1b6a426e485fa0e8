/*
 * Shows PossibleFriendData rows as user entries with a photo, a name, a follow toggle,
 * gold-subscriber styling and a verified badge, and reports taps to a FollowSuggesClickListener.
 * The rows live in one list held by reference. setElements swaps that list, and each bind reads
 * its row from it by position. Taps report the position, the row's id, the row itself and an
 * action string: "profile", "unFollow" or "follow". The adapter flips the toggle on screen but
 * never writes the row's isFollowing, so the listener must update the data for later binds to
 * agree.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.responses.PossibleFriendData;
import me.dorvira.dorvira.utility.Constant;

public class FollowerNotifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the bound position, the row's id, the row itself and the action string picked in
     * bindTopArtistData.
     */
    public interface FollowSuggesClickListener {
        void itemClick(int pos, String user_id, PossibleFriendData mIsFollowing, String act);
    }


    private static final String TAG = "FollowSuggestAdapter";
    private Context mContext;
    private ArrayList<PossibleFriendData> mPossibleFriendResponse;
    private FollowSuggesClickListener iAdapterClickListener;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it show only after a
     * notify call.
     */
    public FollowerNotifAdapter(Context context, ArrayList<PossibleFriendData> results, FollowSuggesClickListener adapterClickListener, boolean shouldShowRanks) {
        this.mContext = context;
        this.mPossibleFriendResponse = results;
        this.iAdapterClickListener = adapterClickListener;
    }

    /**
     * A null list is accepted; getItemCount then reports 0 rows.
     */
    public void setElements(ArrayList<PossibleFriendData> tracks) {
            mPossibleFriendResponse = tracks;
            notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layoutView;
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customview_userview_children, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PossibleFriendData possibleFriendData = mPossibleFriendResponse.get(position);
        bindTopArtistData((RecyclerViewHolders) holder, possibleFriendData, position);
    }

    /**
     * Each bind sets every listener and style afresh, because a recycled holder still carries the
     * listeners and colours of its last row.
     */
    private void bindTopArtistData(final RecyclerViewHolders mHolder, final PossibleFriendData mPossibleFriendData, final int position) {
        mHolder.rapview_username.setText(mPossibleFriendData.getUsername());
        mHolder.mFollowButton.setChecked(mPossibleFriendData.isFollowing());

        // With a photo path the URL is the base plus that path, for example IMAGE_BASE_URL +
        // "a.jpg". Without one, Glide gets an empty string instead of the bare base URL.
        String imgUrl = mPossibleFriendData.getProfilephoto() != null ? Constant.IMAGE_BASE_URL + mPossibleFriendData.getProfilephoto() : "";


        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);

        Glide.with(mContext)
                .load(imgUrl)
                .apply(options)
                .into(mHolder.mUserImage);

        // These lambdas capture the row and position at bind time, so they report the row shown by
        // this bind.
        mHolder.mUserImage.setOnClickListener(v -> {
            iAdapterClickListener.itemClick(position,mPossibleFriendData.getId(),mPossibleFriendData,"profile");
        });
        mHolder.rapview_username.setOnClickListener(v -> {
            iAdapterClickListener.itemClick(position,mPossibleFriendData.getId(),mPossibleFriendData,"profile");
        });
        mHolder.mFollowButton.setOnClickListener(v -> {
           // The branch follows the row's isFollowing, not the toggle's current state. A row with
           // isFollowing true sends "unFollow" and leaves the toggle unchecked; a row with false
           // sends "follow" and checks it.
           if (mPossibleFriendData.isFollowing()){
              iAdapterClickListener.itemClick(position,mPossibleFriendData.getId(),mPossibleFriendData,"unFollow");
              mHolder.mFollowButton.setChecked(false);
           }else {
               iAdapterClickListener.itemClick(position,mPossibleFriendData.getId(),mPossibleFriendData,"follow");
               mHolder.mFollowButton.setChecked(true);
           }
        });

        // Both branches set the colour and the ring, so styling from a gold row never leaks into a
        // recycled plain row.
        if(mPossibleFriendData.isGoldSubscriber()){
            mHolder.rapview_username.setTextColor(ContextCompat.getColor(mContext,R.color.colorFFE367));
            mHolder.mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);

        }else {
            mHolder.rapview_username.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            mHolder.mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
        }

        if(mPossibleFriendData.getVerifiedArtist()){
            mHolder.iv_user_verified.setVisibility(View.VISIBLE);
        }else {
            mHolder.iv_user_verified.setVisibility(View.GONE);
        }

        // Tapping the profile container only writes a debug log; profile opening goes through the
        // photo and name listeners above.
        mHolder.ll_profile.setOnClickListener(v -> Log.d(TAG, "bindTopArtistData: Open User Profile"));
    }



    @Override
    public int getItemCount() {
        // Guards against the null list that setElements allows.
        return mPossibleFriendResponse != null ? mPossibleFriendResponse.size() : 0;
    }

    /**
     * Looks up the row views once per holder, so binds don't repeat findViewById.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        private TextView rapview_username;
        private CircleImageView mUserImage;
        private ToggleButton mFollowButton;
        private TextView mUserOrder;
        private RelativeLayout ll_profile;
        private ImageView iv_user_verified;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            iv_user_verified = itemView.findViewById(R.id.iv_user_verified);
            rapview_username =  itemView.findViewById(R.id.rapview_username);
            mUserImage =  itemView.findViewById(R.id.rapview_custom_circle);
            mFollowButton =  itemView.findViewById(R.id.userview_follow_button);
            ll_profile=   itemView.findViewById(R.id.ll_profile);
        }
    }

}
