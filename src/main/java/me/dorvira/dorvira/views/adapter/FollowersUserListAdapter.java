/*
 * Backs a paginated user list with Follower entries, passing the rapper loading and error strings
 * and one row type to PaginatedRecyclerViewAdapter. setUsers, addUsers and removeUser change
 * mUsers and then send the notify call that matches the change. Row holders bind the name, photo,
 * follow state, gold styling and verified badge from mUsers by position. They report follow,
 * unfollow and profile taps to IAdapterClickListener together with the tapped view. The follow
 * toggle's visibility is left as the layout defines it.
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
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class FollowersUserListAdapter extends PaginatedRecyclerViewAdapter {

    /**
     * Owned list: setUsers and addUsers copy elements in, so changes to the caller's list
     * afterwards are not seen.
     */
    private ArrayList<Follower> mUsers;
    private IAdapterClickListener mAdapterClickListener;
    private Context mContext;

    public FollowersUserListAdapter(Context context, IAdapterClickListener adapterClickListener) {
        super(context, R.string.loading_rappers, R.string.loading_rappers_error_title,
                R.string.loading_rappers_error_body);
        this.mContext = context;
        this.mUsers = new ArrayList<>(0);
        this.mAdapterClickListener = adapterClickListener;
    }

    @Override
    public int getPaginatedItemCount() {
        return mUsers.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customview_userview_children, parent, false);
        return new RecyclerViewHolders(view);
    }

    public void setUsers(List<Follower> follower) {
        this.mUsers.clear();
        this.mUsers.addAll(follower);

        // The old and new lists may differ entirely, so every row is refreshed.
        notifyDataSetChanged();
    }

    public void addUsers(List<Follower> follower) {
        int size = mUsers.size();
        mUsers.addAll(follower);

        // With 15 users and 5 added, this reports 5 rows inserted from index 15, so rows 0 to 14
        // are not rebound.
        notifyItemRangeInserted(size, follower.size());
    }

    public void removeUser(int position) {
        // Out-of-range positions, including NO_POSITION, are ignored without a notify, so a stale
        // index cannot throw here.
        if (position < 0 || position >= mUsers.size()) {
            return;
        }
        mUsers.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // All user rows share one layout, so the type is always 0.
        return 0;
    }

    public interface IAdapterClickListener {
        /**
         * buttonAction is "follow", "unfollow" or "userProfile"; v is the follow toggle or the
         * row's data area.
         */
        void itemClick(int position, String buttonAction, View v, Follower follower);
    }

    class RecyclerViewHolders extends BaseViewHolder {
        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        @BindView(R.id.userview_follow_button)
        ToggleButton mFollowButton;

        @BindView(R.id.rapview_custom_circle)
        CircleImageView mUserImage;

        @BindView(R.id.rapview_username)
        TextView mUsername;

        @BindView(R.id.rl_data_view)
        RelativeLayout rl_data_view;

        public RecyclerViewHolders(View view) {
            super(view);
            mFollowButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before the next layout, and
                // mUsers must not be indexed with it.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Follower follower = mUsers.get(pos);
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                // Unfollowing needs a network connection and is skipped offline after the haptic
                // feedback, while a follow request is sent either way.
                if (follower.getFollowing()) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        mAdapterClickListener.itemClick(getAdapterPosition(), "unfollow", mFollowButton, follower);
                    }
                } else if (!follower.getFollowing()) {
                    mAdapterClickListener.itemClick(getAdapterPosition(), "follow", mFollowButton, follower);
                }
            });

            rl_data_view.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Follower follower = mUsers.get(pos);
                // Profile taps are sent only when the network is available.
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(pos, "userProfile", rl_data_view, follower);
                }
            });
        }

        @Override
        public void bind(int position) {
            Follower follower = mUsers.get(position);
            mUsername.setText(follower.getUsername());

            // photo stays a single space when getProfilephoto is null; otherwise it is
            // IMAGE_BASE_URL followed by that path.
            String photo = " ";
            if (follower.getProfilephoto() != null) {
                photo = Constant.IMAGE_BASE_URL + follower.getProfilephoto();
            }

            loadPhoto(mUserImage, photo);
            // Checked state is reset on each bind, so a recycled toggle matches this user's
            // getFollowing.
            mFollowButton.setChecked(follower.getFollowing());

            // Both branches set the ring and the text colour, so gold styling never carries over
            // to a recycled row.
            if (follower.isGoldSubscriber()) {
                mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            } else {
                mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
            // getVerifiedArtist is checked for null first, so a missing flag hides the badge
            // instead of throwing while unboxing.
            if (follower.getVerifiedArtist() != null && follower.getVerifiedArtist()) {
                iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                iv_user_verified.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the user_profile_temp placeholder while Glide loads photo into img; a new load
         * into the same view replaces the request from that row's previous bind.
         */
        void loadPhoto(ImageView img, String photo) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.user_profile_temp);
            Glide.with(mContext)
                    .load(photo)
                    .apply(requestOptions)
                    .into(img);
        }
    }
}
