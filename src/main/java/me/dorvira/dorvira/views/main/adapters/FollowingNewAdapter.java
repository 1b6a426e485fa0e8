/*
 * Shows a paginated, searchable list of Following users and reports taps on the follow toggle,
 * name or photo to an IAdapterClickListener. mUsers is the full set and mFilteredUsers is what is
 * displayed. They start as the same list object, so setFollowing and addFollowing show up directly
 * until a non-empty filter publishes a separate list. Clearing the filter makes the two the same
 * object again. Holder click handlers look up their row in mFilteredUsers by adapter position, and
 * they call the listener only when the network is available.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Following;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class FollowingNewAdapter extends PaginatedRecyclerViewAdapter implements Filterable {

    public interface IAdapterClickListener {
        /**
         * act is "789" or "786" from the follow toggle and "899" from the name or photo.
         */
        void itemClick(int pos, Following following, String act);
    }

    public static final String TAG = "FollowingNewAdapter";
    private IAdapterClickListener mAdapterClickListener;
    private final Context mContext;
    private List<Following> mUsers;
    private List<Following> mFilteredUsers;

    public FollowingNewAdapter(Context context, IAdapterClickListener adapterClickListener) {
        // Passes the loading text and the error title and body resources to
        // PaginatedRecyclerViewAdapter.
        super(context, R.string.loading_users, R.string.error_loading_users_title, R.string.error_loading_users_body);
        mContext = context;
        mAdapterClickListener = adapterClickListener;
        // mFilteredUsers starts as this same object, so edits to mUsers also change what is
        // displayed until a filter replaces it.
        mUsers = new ArrayList<Following>(0);
        mFilteredUsers = mUsers;
    }

    /**
     * Clears and refills the existing list rather than assigning a new one, which keeps
     * mFilteredUsers sharing it when no filter is active.
     */
    public void setFollowing(List<Following> users) {
        mUsers.clear();
        mUsers.addAll(users);
        notifyDataSetChanged();
    }
    public void addFollowing(List<Following> users) {
        mUsers.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Replaces the first row with a matching get_id in both lists. Only the displayed list's index
     * is passed to notifyItemChanged. When both fields are the same list, the second loop finds
     * the row the first loop just set and notifies its index.
     */
    public void updateUser(Following following)
    {
        for(int i = 0; i < mUsers.size(); i++)
        {
            if (mUsers.get(i).get_id().equals(following.get_id()))
            {
                mUsers.set(i, following);
                break;
            }
        }
        for(int i = 0; i < mFilteredUsers.size(); i++)
        {
            if (mFilteredUsers.get(i).get_id().equals(following.get_id()))
            {
                mFilteredUsers.set(i, following);
                notifyItemChanged(i);
                break;
            }
        }
    }

    class RecyclerViewHolders extends BaseViewHolder {
        private CircleImageView mUserImage;
        private ImageView iv_user_verified;
        private TextView mUsername;
        private TextView mUserOrder;
        private ToggleButton mFollowButton;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            mUserImage = (CircleImageView) itemView.findViewById(R.id.rapview_custom_circle);
            iv_user_verified = (ImageView) itemView.findViewById(R.id.iv_user_verified);
            mUsername = (TextView) itemView.findViewById(R.id.rapview_username);
            mUserOrder = (TextView) itemView.findViewById(R.id.userview_rank);
            mFollowButton = (ToggleButton) itemView.findViewById(R.id.userview_follow_button);

            mUserOrder.setVisibility(View.GONE);
            mFollowButton.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Check if an existing view is being reused, otherwise ignore the click event.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The lookup uses mFilteredUsers because adapter positions index the displayed
                // list, not mUsers.
                Following following = mFilteredUsers.get(adapterPosition);
                // Haptic feedback happens before the network check, so the tap is felt even when
                // no callback follows.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Objects.equals treats a null isFollowing like any value other than "true", which
                // sends "786".
                if (Objects.equals(following.getIsFollowing(), "true")) {
                    if (Utils.isNetworkAvailable(mContext)) {
                        mAdapterClickListener.itemClick(adapterPosition, following, "789");
                    }
                } else {
                    if (Utils.isNetworkAvailable(mContext)) {
                        mAdapterClickListener.itemClick(adapterPosition, following, "786");
                    }
                }
            });

            mUsername.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Check if an existing view is being reused, otherwise ignore the click event.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Following following = mFilteredUsers.get(adapterPosition);
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(adapterPosition, following, "899");
                }
            });

            mUserImage.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Check if an existing view is being reused, otherwise ignore the click event.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Following following = mFilteredUsers.get(adapterPosition);
                if (Utils.isNetworkAvailable(mContext)) {
                    mAdapterClickListener.itemClick(adapterPosition, following, "899");
                }
            });
        }

        @Override
        public void bind(final int position) {
            // Reads from the displayed list, matching getPaginatedItemCount.
            Following following = mFilteredUsers.get(position);
            mUsername.setText(following.getUsername());

            // Photo source in order: profile photo path on IMAGE_BASE_URL, then the Facebook Graph
            // picture URL for the Facebook id, else a single-space string.
            String photoURL = (following.getProfilephoto() != null) ? Constant.IMAGE_BASE_URL + following.getProfilephoto() :
                                (following.getFacebookId() != null) ? "http://graph.facebook.com/" + following.getFacebookId() + "/picture?type=large" : " ";


            // The badge shows only when the featured item, its owner and the owner's verified flag
            // are all non-null and the flag is true. Otherwise INVISIBLE keeps the badge's space
            // in the layout.
            if ((following.getFeaturedrap() != null) && (following.getFeaturedrap().getOwner() != null) && (following.getFeaturedrap().getOwner().getVerifiedArtist() != null)) {
                if (following.getFeaturedrap().getOwner().getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.INVISIBLE);
                }
            } else {
                iv_user_verified.setVisibility(View.INVISIBLE);
            }

            // Only the exact string "true" checks the toggle.
            if(Objects.equals(following.getIsFollowing(), "true")){
                mFollowButton.setChecked(true);
            } else {
                mFollowButton.setChecked(false);
            }

            loadPhoto(mUserImage, photoURL);

        }

        void loadPhoto(ImageView imgFeature, String featureURL) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
            Glide.with(mContext)
                    .load(featureURL)
                    .apply(options)
                    .into(imgFeature);
        }
    }

    @Override
    public int getPaginatedItemCount() {
        // Counts the filtered list, so pagination sees only the rows that match.
        return mFilteredUsers.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's XML layout params while
        // letting RecyclerView add the view itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customview_userview_children, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                FilterResults filterResults = new FilterResults();
                // Empty text returns mUsers itself, so after publishing both fields refer to one
                // list again.
                if (charString.isEmpty()) {
                    filterResults.values = mUsers;
                } else {
                    List<Following> filteredList = new ArrayList<>();
                    for (Following model : mUsers) {
                        // Case-insensitive substring match on username, or on fullName when
                        // present. For example, "an" matches username "Dan". The username must not
                        // be null.
                        if (model.getUsername().toLowerCase().contains(charString.toLowerCase()) || (model.getFullName() != null && model.getFullName().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(model);
                        }
                    }
                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so swapping the displayed list and
                // notifying here is ordered with binds.
                mFilteredUsers = (ArrayList<Following>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getPaginatedItemViewType(final int position) {
        // Every paginated row uses one view type.
        return 0;
    }
}
