/*
 * Shows user search results with a photo, a name, a follow toggle, a verified badge and
 * gold-subscriber styling. A tap is reported to an IGlobalSearchItemClick with the position, the
 * user, the tapped view and "openProfile", "unfollow" or "follow". Results are copied into the
 * adapter's own list, which can be null and then counts as 0 rows. RappersViewHolder gets its
 * views through Butter Knife and the generated binding class.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.User;

public class GlobalSearchRappersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IGlobalSearchItemClick {
        void itemClick(int pos, User user, View v, String act);
    }
    private IGlobalSearchItemClick iGlobalSearchItemClick;

    /**
     * getItemViewType returns this for the position equal to currentPosition. onCreateViewHolder
     * ignores viewType, so every type gets the same layout and holder.
     */
    private int RAPPER_VIEW = 2;
    ArrayList<User> userSearchResults = null;
    private Activity mContext;
    private int currentPosition;

    public GlobalSearchRappersAdapter(Activity mContext, int currentPosition, IGlobalSearchItemClick mIGlobalSearchItemClick) {
        this.currentPosition = currentPosition;
        this.mContext = mContext;
        this.iGlobalSearchItemClick = mIGlobalSearchItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customview_userview_children, null);

        return new RappersViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RappersViewHolder) {
            // getItemCount is 0 for a null or empty list, so this check only matters if a bind
            // arrives for a row that has gone.
            if (userSearchResults != null && userSearchResults.size() > 0) {
                bindRapperData((RappersViewHolder) holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {

        if (userSearchResults != null) {
            return userSearchResults.size();
        }
        return 0;
    }


    private void bindRapperData(RappersViewHolder holder, final int position) {

        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
        // The URL from getImageURL goes to Glide as is; the placeholder shows while loading.
        Glide.with(mContext)
                .load(userSearchResults.get(position).getImageURL())
                .apply(options)
                .into(holder.rapview_custom_circle);

        holder.username.setText(userSearchResults.get(position).getUsername());
        holder.rapview_custom_circle.setOnClickListener(v -> {
            iGlobalSearchItemClick.itemClick(position,userSearchResults.get(position),v, "openProfile");
        });

        // A name tap forwards to the photo's listener, so both send "openProfile".
        holder.username.setOnClickListener(v -> {
            holder.rapview_custom_circle.performClick();
        });

        // The toggle starts from isFollowing. On click, ToggleButton flips itself, and the branch
        // below reads the row data, not the toggle.
        holder.mFollowButton.setChecked(userSearchResults.get(position).isFollowing());
        holder.mFollowButton.setOnClickListener(v -> {
            // A followed user sends "unfollow" and an unfollowed one sends "follow"; the row data
            // is left for the listener to update.
            if (userSearchResults.get(position).isFollowing()){
                iGlobalSearchItemClick.itemClick(position,userSearchResults.get(position),v, "unfollow");
            }else {
                iGlobalSearchItemClick.itemClick(position,userSearchResults.get(position),v, "follow");
            }
        });
        if(userSearchResults.get(position).getVerifiedArtist())
            holder.verified.setVisibility(View.VISIBLE);
        else
            holder.verified.setVisibility(View.GONE);

       // Both branches set the colour and the ring, so a recycled row never keeps gold styling
       // from an earlier user.
       if(userSearchResults.get(position).isGoldSubscriber()){
           holder.username.setTextColor( ContextCompat.getColor(mContext, R.color.colorFFE367));
           holder.rapview_custom_circle.setBackgroundResource(R.drawable.ic_gold_subscribe);
       }
       else
       {
           holder.username.setTextColor( ContextCompat.getColor(mContext, R.color.white));
           holder.rapview_custom_circle.setBackgroundResource(R.drawable.ic_white_circle_border);
       }
    }

    @Override
    public int getItemViewType(int position) {
        if (currentPosition == position) {
            return RAPPER_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns the adapter's own list; changes made through it alter the rows without a notify.
     */
    public ArrayList<User> getUserSearchResults() {
        return userSearchResults;
    }

    /**
     * Clears the old list first, which also empties it for any caller still holding it from
     * getUserSearchResults. It then keeps a copy of the new results, or null. After this,
     * currentPosition is 2, so the row at index 2 reports view type 2 and the rest report 0.
     */
    public void setUserSearchResults(ArrayList<User> searchResults) {
        if (userSearchResults!= null && userSearchResults.size() >0)
            userSearchResults.clear();
        userSearchResults = searchResults != null ? new ArrayList<>(searchResults) : null;
        currentPosition = RAPPER_VIEW;
        notifyDataSetChanged();

    }

    public class RappersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rapview_username)
        protected TextView username;
        @BindView(R.id.rapview_custom_circle)
        protected CircleImageView rapview_custom_circle;
        @BindView(R.id.iv_user_verified)
        protected ImageView verified;
        @BindView(R.id.userview_follow_button)
        protected ToggleButton mFollowButton;

        public RappersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * With a null list there is nothing to remove, so no redraw is requested.
     */
    public void clear() {
        if (userSearchResults != null) {
            userSearchResults.clear();
            notifyDataSetChanged();
        }
    }
}
