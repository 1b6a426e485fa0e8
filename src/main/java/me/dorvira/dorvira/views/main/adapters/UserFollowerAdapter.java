/*
 * Feeds a paginated RecyclerView with followers, keeping a full list and a filtered list, and only
 * the filtered list is shown. Loaders call setFollowers or addFollowers, and filter sets a
 * lowercase query. Each of these rebuilds the filtered list from the full one and redraws every
 * row, so the query stays applied as pages arrive. Each row holder fills in the name, follow
 * state, photo, verified badge and gold styling from the filtered list. It reports taps to the
 * click listener with the row position, the follower and an action code.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import java.util.Locale;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Follower;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class UserFollowerAdapter extends PaginatedRecyclerViewAdapter {
    private final Context mContext;
    private List<Follower> mFollowers;
    /**
     * Subset of mFollowers matching mQuery, in the same order; its indexes are the row positions
     * that getPaginatedItemCount counts and the holders read.
     */
    private List<Follower> mFilteredFollowers;
    private IAdapterClickListener mAdapterClickListener;
    /**
     * Stored lowercase; an empty string means no filtering.
     */
    private String mQuery = "";

    public UserFollowerAdapter(Context context, IAdapterClickListener adapterClickListener)
    {
        super(context, R.string.loading_followers, R.string.error_loading_followers_title, R.string.error_loading_followers_body);
        mContext = context;
        mFollowers = new ArrayList<>(0);
        mFilteredFollowers = new ArrayList<>(0);
        mAdapterClickListener = adapterClickListener;
    }

    @Override
    public int getPaginatedItemCount() {
        return mFilteredFollowers.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecyclerViewHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customview_userview_children, viewGroup, false));
    }

    public void filter(String q) {
        // q must not be null, since toLowerCase on null throws a NullPointerException.
        mQuery = q.toLowerCase();
        updateFilteredFollowers();
    }

    /**
     * Query "ann" keeps "JoAnna", because "joanna" contains "ann", and drops "Bob". An empty query
     * copies every follower.
     */
    private void updateFilteredFollowers() {
        mFilteredFollowers.clear();
        if (mQuery.length() == 0) {
            mFilteredFollowers.addAll(mFollowers);
        } else {
            for (Follower follower : mFollowers) {
                if (follower.getUsername().toLowerCase(Locale.getDefault()).contains(mQuery)) {
                    mFilteredFollowers.add(follower);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The followers are copied into the adapter's own list, so the adapter does not hold the
     * caller's list.
     */
    public void setFollowers(List<Follower> followers) {
        mFollowers.clear();
        mFollowers.addAll(followers);
        updateFilteredFollowers();
    }

    public void addFollowers(List<Follower> followers) {
        // Appends without comparing ids, so a follower sent twice shows twice.
        mFollowers.addAll(followers);
        updateFilteredFollowers();
    }

    /**
     * Replaces the first entry with the same id in each list. If no id matches, nothing changes.
     */
    public void updateFollower(Follower follower) {
        for (int i = 0, size = mFollowers.size(); i < size; i ++) {
            if (mFollowers.get(i).get_id().equals(follower.get_id())) {
                mFollowers.set(i, follower);
                break;
            }
        }

        // Only a follower that passes the current filter has a visible row, so a hidden match is
        // replaced in mFollowers without any redraw.
        for (int i = 0, size = mFilteredFollowers.size(); i < size; i ++) {
            if (mFilteredFollowers.get(i).get_id().equals(follower.get_id())) {
                mFilteredFollowers.set(i, follower);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // Every follower row uses the same layout, so one view type is enough.
        return 0;
    }

    public interface IAdapterClickListener {
        void itemClick(int position, Follower follower, String actionCode);
    }

    class RecyclerViewHolders extends BaseViewHolder {
        @BindView(R.id.rapview_custom_circle) CircleImageView mUserImage;
        @BindView(R.id.rapview_username) TextView mUsername;
        @BindView(R.id.iv_user_verified) ImageView iv_user_verified;
        @BindView(R.id.userview_follow_button) ToggleButton mFollowButton;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // Each tap reads the position at that moment rather than capturing it here, because
            // one holder is rebound to many rows. NO_POSITION means the row is being removed or
            // laid out, so the tap is ignored.
            mFollowButton.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                Follower follower = mFilteredFollowers.get(adapterPosition);

                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // "789" unfollows, "786" follows
                if (follower.getFollowing()) {
                    mAdapterClickListener.itemClick(adapterPosition, follower, "789");
                } else {
                    mAdapterClickListener.itemClick(adapterPosition, follower, "786");
                }
            });
            // Username and photo taps send the same code and fire only while the network is
            // available. The follow button fires regardless of the network.
            mUsername.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                Follower follower = mFilteredFollowers.get(adapterPosition);
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(adapterPosition, follower, "899");
                }
            });
            mUserImage.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                Follower follower = mFilteredFollowers.get(adapterPosition);
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(adapterPosition, follower, "899");
                }
            });
        }

        @Override
        public void bind(int position) {
            Follower follower = mFilteredFollowers.get(position);
            mUsername.setText(follower.getUsername());
            // Every bound field is set on each bind, because a recycled holder still shows the
            // last follower's state.
            mFollowButton.setChecked(follower.getFollowing());

            // Photo source order is the uploaded profile photo thumbnail, then the Facebook picture,
            // then no URL, which leaves the placeholder.
            String url = null;
            if(follower.getProfilephoto() != null) {
                // With profile photo "abc" the URL is IMAGE_BASE_URL + "abc-thumb". The profile
                // photo is preferred even when a Facebook id also exists.
                url = Constant.IMAGE_BASE_URL + follower.getProfilephoto() + "-thumb";
            }else {
                if(follower.getFacebookId() != null) {
                    url = "http://graph.facebook.com/" + follower.getFacebookId() + "/picture?type=large";
                }
            }
            loadPhoto(mUserImage, url);

            // The badge is hidden first, and it is shown only when the featured item's owner has a
            // verified flag that is true. A null at any level leaves it hidden.
            iv_user_verified.setVisibility(View.INVISIBLE);
            if ((follower.getFeaturedrap() != null) && (follower.getFeaturedrap().getOwner() != null)) {
                if (follower.getFeaturedrap().getOwner().getVerifiedArtist() != null) {
                    if (follower.getFeaturedrap().getOwner().getVerifiedArtist()) {
                        iv_user_verified.setVisibility(View.VISIBLE);
                    } else {
                        iv_user_verified.setVisibility(View.INVISIBLE);

                    }
                }
            }
            // Both branches set the background and the text colour, so gold styling does not carry
            // over to a recycled non-gold row.
            if (follower.isGoldSubscriber()) {
                mUserImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
            } else {
                mUserImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.almostWhite));
            }
        }

        /**
         * Loads the URL as given. The placeholder shows until the image loads.
         */
        void loadPhoto(ImageView imageView, String url) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.user_profile_temp);
            // Glide.with(mContext) ties the request to that context, and into replaces any load
            // still pending on this ImageView from an earlier bind.
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
