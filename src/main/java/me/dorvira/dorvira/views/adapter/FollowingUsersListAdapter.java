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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

/**
 * Paged list of the users someone follows, in the same row as FollowersUserListAdapter. getUsers
 * hands out the live list, so a caller that removes from it must notify the removal itself.
 */
public class FollowingUsersListAdapter extends PaginatedRecyclerViewAdapter {

    private ArrayList<Following> mUsers;
    private IAdapterClickListener mAdapterClickListener;
    private Context mContext;

    public FollowingUsersListAdapter(Context context, IAdapterClickListener adapterClickListener) {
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

    public List<Following> getUsers() {
        return mUsers;
    }

    public void setUsers(List<Following> following) {
        this.mUsers.clear();
        this.mUsers.addAll(following);

        notifyDataSetChanged();
    }

    public void addUsers(List<Following> following) {
        int size = mUsers.size();
        mUsers.addAll(following);

        notifyItemRangeInserted(size, following.size());
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        return 0;
    }

    public interface IAdapterClickListener {
        void itemClick(int position, String buttonAction, View v, Following following);
    }

    class RecyclerViewHolders extends BaseViewHolder {
        ImageView iv_user_verified;
        ToggleButton mFollowButton;
        CircleImageView mUserImage;
        TextView mUsername;
        RelativeLayout rl_data_view;

        public RecyclerViewHolders(View view) {
            super(view);
            iv_user_verified = view.findViewById(R.id.iv_user_verified);
            mFollowButton = view.findViewById(R.id.userview_follow_button);
            mUserImage = view.findViewById(R.id.rapview_custom_circle);
            mUsername = view.findViewById(R.id.rapview_username);
            rl_data_view = view.findViewById(R.id.rl_data_view);

            // Unfollow needs the network; follow is sent regardless, as in the followers list.
            mFollowButton.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Following following = mUsers.get(pos);
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (Boolean.TRUE.equals(following.getIsFollowing())) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        mAdapterClickListener.itemClick(pos, "unfollow", mFollowButton, following);
                    }
                } else {
                    mAdapterClickListener.itemClick(pos, "follow", mFollowButton, following);
                }
            });

            rl_data_view.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(pos, "userProfile", rl_data_view, mUsers.get(pos));
                }
            });
        }

        @Override
        public void bind(int position) {
            Following following = mUsers.get(position);
            mUsername.setText(following.getUsername());

            String photo = " ";
            if (following.getProfilephoto() != null) {
                photo = Constant.IMAGE_BASE_URL + following.getProfilephoto();
            }
            Glide.with(mContext)
                    .load(photo)
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile_temp))
                    .into(mUserImage);
            mFollowButton.setChecked(Boolean.TRUE.equals(following.getIsFollowing()));

            if (following.isGoldSubscriber()) {
                mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            } else {
                mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
            // verifiedArtist is text in Following ("true" for a verified artist).
            iv_user_verified.setVisibility("true".equalsIgnoreCase(following.getVerifiedArtist()) ? View.VISIBLE : View.GONE);
        }
    }
}
