/*
 * Feeds a list of Follower entries to a PaginatedRecyclerViewAdapter, giving the base class
 * follower-specific loading and error strings and a single row type. Callers replace, append,
 * clear, add or remove entries through the public methods, and each one changes mFollowers and
 * then sends the matching notify call. Each row holder reads mFollowers by position both when
 * binding and when tapped. Taps go to IAdapterClickListener as an action string together with the
 * tapped view and the Follower.
 */
package me.dorvira.dorvira.views.adapter;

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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class FollowersAdapter extends PaginatedRecyclerViewAdapter {

    /**
     * Owned by the adapter: setFollowers and addFollowers copy elements in, so later edits to the
     * caller's list do not reach it.
     */
    private ArrayList<Follower> mFollowers;
    private Context mContext;
    private IAdapterClickListener iAdapterClickListener;

    public FollowersAdapter(Context context, IAdapterClickListener iAdapterClickListener) {
        super(context, R.string.loading_followers, R.string.error_loading_followers_title,
                R.string.error_loading_followers_body);
        this.mFollowers = new ArrayList<>(0);
        mContext = context;
        this.iAdapterClickListener = iAdapterClickListener;
    }

    public void setFollowers(ArrayList<Follower> followers) {
        mFollowers.clear();
        mFollowers.addAll(followers);
        // The new contents may share no rows with the old, so a full refresh is sent.
        notifyDataSetChanged();
    }

    public void addFollowers(ArrayList<Follower> followers) {
        int oldSize = mFollowers.size();
        mFollowers.addAll(followers);
        // With 20 rows and 10 new followers, this reports 10 rows inserted from index 20 and
        // leaves existing rows untouched.
        notifyItemRangeInserted(oldSize, followers.size());
    }

    public void clearFollowers() {
        mFollowers.clear();
        notifyDataSetChanged();
    }

    public void add(Follower follower) {
        mFollowers.add(follower);
        // The follower is appended, so after the add its index is size minus one.
        notifyItemInserted(mFollowers.size() - 1);
    }

    public void removeFollower(int position) {
        // position must lie in 0 to size minus 1, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        mFollowers.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // Followers use one row kind, so every position maps to view type 0.
        return 0;
    }

    @Override
    public int getPaginatedItemCount() {
        return mFollowers.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses customview_userview_children, which must hold all five ids
        // RecyclerViewHolders binds.
        return new RecyclerViewHolders(inflater.inflate(R.layout.customview_userview_children, parent, false));
    }

    public interface IAdapterClickListener {
        /**
         * buttonAction is "follow", "unfollow" or "userProfile"; view is the follow toggle or the
         * row's data area that was tapped.
         */
        void itemClick(int position, String buttonAction, View view, Follower follower);
    }

    class RecyclerViewHolders extends BaseViewHolder {
        @BindView(R.id.iv_user_verified)
        ImageView mIvUserVerified;

        @BindView(R.id.userview_follow_button)
        ToggleButton mFollowButton;

        @BindView(R.id.rapview_custom_circle)
        CircleImageView mUserImage;

        @BindView(R.id.rapview_username)
        TextView mUsername;

        @BindView(R.id.rl_data_view)
        RelativeLayout mRlDataView;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // The follow toggle is hidden when the holder is created, and bind never changes its
            // visibility, though it still sets the checked state.
            mFollowButton.setVisibility(View.GONE);
            mFollowButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION shows up while a row is being removed or before the next layout, and
                // mFollowers must not be indexed with it.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }

                Follower follower = mFollowers.get(pos);
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                // An unfollow request goes out only with a network connection, while a follow
                // request is sent either way; an offline unfollow tap gives haptic feedback only.
                if (follower.getFollowing()) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        iAdapterClickListener.itemClick(getAdapterPosition(), "unfollow", mFollowButton, follower);
                    }
                } else if (!follower.getFollowing()) {
                    iAdapterClickListener.itemClick(getAdapterPosition(), "follow", mFollowButton, follower);
                }
            });
            mRlDataView.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Follower follower = mFollowers.get(pos);
                // Profile taps are dropped silently when there is no network.
                if (Utils.isNetworkAvailable(mContext)) {
                    iAdapterClickListener.itemClick(pos, "userProfile", mRlDataView, follower);
                }
            });
        }

        @Override
        public void bind(int position) {
            Follower follower = mFollowers.get(position);

            mUsername.setText(follower.getUsername());

            // An empty string marks a missing photo; then any earlier load is cleared and the
            // placeholder shown, so a recycled row does not keep the previous follower's photo.
            String photo = "";
            if (follower.getProfilephoto() != null) {
                photo = Constant.IMAGE_BASE_URL + follower.getProfilephoto();
            }

            if (!photo.isEmpty()) {
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.user_profile_temp);
                Glide.with(mContext)
                        .load(photo)
                        .apply(requestOptions)
                        .into(mUserImage);
            } else {
                Glide.with(mContext).clear(mUserImage);
                mUserImage.setImageResource(R.drawable.user_profile_temp);
            }

            // The checked state follows getFollowing on every bind, even though the toggle stays
            // hidden.
            mFollowButton.setChecked(follower.getFollowing());
            // Gold subscribers get the gold ring and gold name colour, and others the white ring
            // and almostWhite text; both branches set both, so recycled rows reset.
            if (follower.isGoldSubscriber()) {
                mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                mUsername.setTextColor(ContextCompat.getColor(mContext,R.color.colorFFE367) );
            } else {
                mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
            // The badge visibility is set on every bind, so a recycled row does not keep the
            // previous follower's badge.
            if (follower.getVerifiedArtist()) {
                mIvUserVerified.setVisibility(View.VISIBLE);
            } else {
                mIvUserVerified.setVisibility(View.GONE);
            }
        }
    }
}
