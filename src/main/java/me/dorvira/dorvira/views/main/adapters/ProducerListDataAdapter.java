/*
 * Lists producer search results, each row with a profile photo, username, hidden rank text and
 * follow toggle. userSearchResults may be null, in which case the list is empty. Taps on the photo
 * and the follow button go to the callback with the position, the producer item, the view and an
 * action string: "openProfile", "follow" or "unfollow". The adapter never changes following status
 * itself; the caller must update the item and notify. The view type from getItemViewType does not
 * change the layout, as every row gets the same holder.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.responses.ProducerListSearchItem;
import me.dorvira.dorvira.utility.Constant;

public class ProducerListDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ProducerListSearchItem> userSearchResults = null;
    /**
     * Used both as the view type value and as the position given to currentPosition by
     * setUserSearchResults.
     */
    private int RAPPER_VIEW = 2;
    private int currentPosition = 0;
    private Context mContext;
    private IGlobalSearchItemClick iGlobalSearchItemClick;

    public ProducerListDataAdapter(Context mContext, int position, IGlobalSearchItemClick iGlobalSearchItemClick) {
        this.currentPosition = position;
        this.mContext = mContext;
        this.iGlobalSearchItemClick = iGlobalSearchItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflating against the parent without attaching applies the root's layout_ attributes from
        // the XML. viewType is ignored, so every row gets a RappersViewHolder.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.customview_userview_children, viewGroup, false);
        return new RappersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof RappersViewHolder) {
            // A null or empty list binds nothing, though getItemCount already returns 0 in both
            // cases.
            if (userSearchResults != null && userSearchResults.size() > 0) {
                bindRapperData((RappersViewHolder) vh, position);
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

    /******
     * Binds the Data on the {@link RappersViewHolder}
     * Sets the follow toggle from the following status
     * Adds click listeners to open the profile and to follow/unfollow
     */
    private void bindRapperData(RappersViewHolder holder, final int position) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user_profile_temp);
        // The photo path is relative, so Constant.IMAGE_BASE_URL is prefixed; the placeholder
        // shows until it loads.
        Glide.with(mContext).load(Constant.IMAGE_BASE_URL + userSearchResults.get(position).getProfilephoto()).apply(options).into(holder.rapview_custom_circle);
        holder.username.setText(userSearchResults.get(position).getUsername());
        // The rank is hidden but still set, zero-padded to two digits below ten: position 0 gives
        // "01", 8 gives "09", 9 gives "10".
        holder.tv_seq.setVisibility(View.GONE);
        if ((position) < 9)
            holder.tv_seq.setText("0" + (position + 1));
        else
            holder.tv_seq.setText("" + (position + 1));

        holder.rapview_custom_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iGlobalSearchItemClick.itemClick(position, userSearchResults.get(position), view, "openProfile");
            }
        });
        // The toggle's checked state flips on tap, but the action sent is picked from the stored
        // getIsFollowing value, so a following producer sends "unfollow" until the item itself is
        // updated.
        holder.mFollowButton.setChecked(userSearchResults.get(position).getIsFollowing());
        holder.mFollowButton.setOnClickListener(view -> {
            if (userSearchResults.get(position).getIsFollowing())
                iGlobalSearchItemClick.itemClick(position, userSearchResults.get(position), view, "unfollow");
            else
                iGlobalSearchItemClick.itemClick(position, userSearchResults.get(position), view, "follow");
        });
    }

    /******
     * Returns the rapper view type when the position matches the current position
     */
    @Override
    public int getItemViewType(int position) {
        // After setUserSearchResults, currentPosition is 2, so the third row reports type 2 and
        // the rest get RecyclerView's default type 0.
        if (this.currentPosition == position) {
            return RAPPER_VIEW;
        }
        Log.d("Item View Type", "" + position);
        Log.d("Item View Type", "" + this.currentPosition);
        return super.getItemViewType(position);
    }

    public ArrayList<ProducerListSearchItem> getUserSearchResults() {
        return userSearchResults;
    }

    public void setUserSearchResults(ArrayList<ProducerListSearchItem> userSearchResults) {
        // The old list is replaced, not cleared, so a caller that still holds it keeps its items.
        this.userSearchResults = userSearchResults;
        // This stores the view type constant 2 as the position, which marks the third row.
        this.currentPosition = RAPPER_VIEW;
        notifyDataSetChanged();
    }

    /******
     * ViewHolder for the producer rows
     */
    public class RappersViewHolder extends RecyclerView.ViewHolder {
        protected CircleImageView rapview_custom_circle;
        protected TextView username, tv_seq;
        protected ImageView verified;
        protected ToggleButton mFollowButton;

        public RappersViewHolder(View v) {
            super(v);
            rapview_custom_circle = (CircleImageView) v.findViewById(R.id.rapview_custom_circle);
            username = (TextView) v.findViewById(R.id.rapview_username);
            tv_seq = v.findViewById(R.id.tv_seq);
            verified = (ImageView) v.findViewById(R.id.iv_user_verified);
            mFollowButton = (ToggleButton) v.findViewById(R.id.userview_follow_button);
        }
    }

    /**
     * Interface for Handle Follow Button
     */
    public interface IGlobalSearchItemClick {
        public void itemClick(int pos, ProducerListSearchItem producerListSearchItem, View view, String action);
    }

    /**
     * Empties the held list in place, so a caller that passed it in also sees it emptied; with no
     * list it only redraws.
     */
    public void clear() {
        if (userSearchResults != null)
            userSearchResults.clear();
        notifyDataSetChanged();
    }
}
