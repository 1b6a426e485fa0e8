/*
 * Feeds a paginated list of top-ranked artists into a RecyclerView grid, one row per artist
 * showing rank, name, verified badge, photo and a follow toggle. The adapter owns its User list:
 * setArtists replaces it and addArtists appends a page, each sending the matching change notice.
 * Holder wires its click listeners once, when it is created, and reads the row's current adapter
 * position at click time, so each tap reports the User at that position to the
 * TopArtistClickListener with "profile", "follow" or "unFollow".
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class TopArtistFragmentAdapter extends PaginatedRecyclerViewAdapter {

    private TopArtistClickListener mAdapterClickListener;
    /**
     * The adapter's own copy of the artists; rows index into it by adapter position, so it must
     * match what the RecyclerView was last notified of.
     */
    private List<User> mTopArtists = new ArrayList<>(0);


    public interface TopArtistClickListener {
        /**
         * Holder passes one of "profile", "follow" or "unFollow" as method.
         */
        void itemClick(int position, String targetId, User user, String method);
    }

    public TopArtistFragmentAdapter(Context context, TopArtistClickListener adapterClickListener) {
        super(context, R.string.loading_artists, R.string.error_loading_artists_title, R.string.error_loading_artists_body);
        mAdapterClickListener = adapterClickListener;
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        // All artist rows share one layout, so a single view type is enough.
        return 0;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.top_artist_grid_row, parent, false));
    }

    @Override
    public int getPaginatedItemCount() {
        return mTopArtists.size();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not show up in the grid.
     */
    public void setArtists(List<User> topArtists) {
        mTopArtists.clear();
        mTopArtists.addAll(topArtists);
        notifyDataSetChanged();
    }

    public void addArtists(List<User> topArtists) {
        int currentCount = mTopArtists.size();
        mTopArtists.addAll(topArtists);
        // With 10 artists shown and a page of 5 added, rows 10 to 14 are reported as inserted and
        // the existing rows are left untouched.
        notifyItemRangeInserted(currentCount, topArtists.size());
    }

    class Holder extends BaseViewHolder {

        @BindView(R.id.rapview_custom_circle)
        CircleImageView mUserImage;

        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;

        @BindView(R.id.userview_follow_button)
        ToggleButton mFollowButton;

        @BindView(R.id.userview_rank)
        TextView mUserOrder;

        @BindView(R.id.rapview_username)
        TextView rapview_username;



        Holder(View view) {
            super(view);
            // This relies on the bound view fields already being set when super(view) returns;
            // otherwise these calls fail on null.
            mUserOrder.setVisibility(View.VISIBLE);
            mUserImage.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder being removed or not yet laid out reports NO_POSITION; indexing with it
                // would throw.
                if (position == RecyclerView.NO_POSITION) return;
                User user = mTopArtists.get(position);
                mAdapterClickListener.itemClick(position, user.get_id(), user, "profile");
            });
            rapview_username.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                User user = mTopArtists.get(position);
                mAdapterClickListener.itemClick(position, user.get_id(), user, "profile");
            });

            mFollowButton.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                User user = mTopArtists.get(position);

                // The choice comes from the User's stored following flag, not from the toggle's
                // state, and that flag is not changed here, so the next bind sets the button from
                // whatever the listener leaves in the User.
                if (user.isFollowing()) {
                    mAdapterClickListener.itemClick(position, user.get_id(), user, "unFollow");
                    mFollowButton.setChecked(false);
                } else {
                    mAdapterClickListener.itemClick(position, user.get_id(), user, "follow");
                    mFollowButton.setChecked(true);
                }
            });
        }

        public void bind(int position) {
            User user = mTopArtists.get(position);
            // A null verified flag is treated like false; INVISIBLE keeps the badge's space so the
            // row layout does not shift.
            if (user.getVerifiedArtist() != null) {
                if (user.getVerifiedArtist()) {
                    iv_user_verified.setVisibility(View.VISIBLE);
                } else {
                    iv_user_verified.setVisibility(View.INVISIBLE);
                }
            } else {
                iv_user_verified.setVisibility(View.INVISIBLE);
            }



            rapview_username.setText(user.getUsername());
            mFollowButton.setChecked(user.isFollowing());
            // The rank comes from the list position, so position 0 shows "#1".
            mUserOrder.setText("#" + (position + 1));

            String profilePic = " ";

            // A stored profile photo wins over a Facebook id; with neither, the one-space default
            // is passed to Glide.
            if (user.getProfilephoto() != null) {
                profilePic = Constant.IMAGE_BASE_URL + user.getProfilephoto();
            } else if (user.getFacebookId() != null) {
                profilePic = "http://graph.facebook.com/" + user.getFacebookId() + "/picture?type=large";
            }

            // The placeholder shows until the image has loaded.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.user_profile_temp);

            Glide.with(itemView.getContext())
                    .load(profilePic)
                    .apply(requestOptions)
                    .into(mUserImage);
        }
    }

}
