/*
 * Lists friends to invite, with one selection mark and a username search. It keeps a full list and
 * a shown list that start as the same object. filter replaces the shown list with the matches, or
 * points it back at the full list for empty text, and every count and bind reads the shown list. A
 * tap records the friend's id as the selection and reports the position, view and friend to the
 * listener given at construction. Marks are redrawn only when the caller calls selectedItem or
 * selectedItemPosition.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Friend;
import me.dorvira.dorvira.utility.Constant;

public class InviteFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Friend> contactList;
    private List<Friend> contactListFiltered;
    private Context context;
    /**
     * Holds the selected friend's id, not a position. An empty string means no selection.
     */
    private String lastSelectedPosition = "";
    private SingleClickListener singleClickListener;

    public InviteFriendsAdapter(Context ctx, List<Friend> artistObjects, SingleClickListener singleClickListener) {
        this.context = ctx;
        this.singleClickListener = singleClickListener;
        this.contactList = artistObjects;
        // Both fields refer to one list object, so appends appear directly until filter or
        // setElements replaces the shown list.
        this.contactListFiltered = artistObjects;
    }

    public interface SingleClickListener {
        void onItemClickListener(int position, View view, Friend list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_friends, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final Friend ccontactList = contactListFiltered.get(position);

            viewHolder.offerName.setText(ccontactList.getUsername());

            viewHolder.rl_mainlayout.setOnClickListener(view -> {
                // The id is stored before the listener runs, so a redraw the listener triggers
                // already marks this friend.
                lastSelectedPosition = ccontactList.get_id();
                singleClickListener.onItemClickListener(position, view, ccontactList);
            });

            String image = ccontactList.getProfilephoto();
            loadProfilePhoto(viewHolder.profile_image, image);

            // Ids are compared ignoring case, and the emptiness check keeps rows unmarked before
            // any tap.
            if (!lastSelectedPosition.isEmpty() && lastSelectedPosition.equalsIgnoreCase(ccontactList.get_id())) {
                viewHolder.iv_item_selected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_item_selected.setVisibility(View.GONE);
            }

            // Both branches set the colour and the ring, so recycled rows do not keep an earlier
            // friend's gold styling.
            if (ccontactList.isGoldSubscriber()) {
                viewHolder.offerName.setTextColor(ContextCompat.getColor(context, R.color.colorFF9800));
                viewHolder.profile_image.setBackgroundResource(R.drawable.ic_gold_subscribe);
            } else {
                viewHolder.offerName.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.profile_image.setBackgroundResource(R.drawable.ic_black_circle_border);
            }

            if (ccontactList.getVerifiedArtist()) {
                viewHolder.iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_user_verified.setVisibility(View.GONE);
            }
        }
    }


    /**
     * With a null file name no request is made, and the view shows the placeholder.
     */
    private void loadProfilePhoto(CircleImageView mRapImage, String imageFile) {
        if (imageFile != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.placeholder(R.drawable.user_profile_temp);
            // Each photo URL is the shared image base followed by the file name.
            Glide.with(context).load(
                    Constant.IMAGE_BASE_URL + imageFile
            ).apply(requestOptions).into(mRapImage);
        } else {
            // Clearing cancels a request left over from a recycled row before the placeholder is
            // set.
            Glide.with(context).clear(mRapImage);
            mRapImage.setImageResource(R.drawable.user_profile_temp);
        }
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void selectedItemPosition(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return contactListFiltered.size();
    }

    /**
     * Replaces only the full list that filter searches. Rows keep reading the shown list until
     * filter or setElements changes it.
     */
    public void setRaps(List<Friend> raps) {
        this.contactList = raps;
        notifyDataSetChanged();
    }

    /**
     * With 10 friends and 5 appended, start is 10, so an insert of 5 at position 10 is notified
     * when both lists are one object. Otherwise the filtered positions don't line up, and the
     * whole list is refreshed.
     */
    public void appendRaps(List<Friend> offerModels) {
        int start = this.contactList.size();
        this.contactList.addAll(offerModels);
        if (this.contactListFiltered == this.contactList) {
            notifyItemRangeInserted(start, offerModels.size());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the full list in place without any notification. When the shown list is the same
     * object it empties too, so a refresh should follow.
     */
    public void clearList() {
        this.contactList.clear();
    }

    /**
     * Swaps the shown list without notifying, so rows change only at the next notify call.
     */
    public void setElements(ArrayList<Friend> filterList) {
        this.contactListFiltered = filterList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView profile_image;
        public TextView offerName;
        public TextView offerAmount;
        private RelativeLayout rl_mainlayout;
        public ImageView iv_item_selected;
        public ImageView iv_user_verified;

        public ViewHolder(View v) {
            super(v);
            profile_image = (CircleImageView) v.findViewById(R.id.profile_image);
            offerName = (TextView) v.findViewById(R.id.offer_name);
            rl_mainlayout = (RelativeLayout) v.findViewById(R.id.rl_mainlayout);
            iv_item_selected = (ImageView) v.findViewById(R.id.iv_item_selected);
            iv_user_verified = (ImageView) v.findViewById(R.id.iv_user_verified);
        }
    }

    private Boolean isPositionCharts(int position) {
        return position == 1;
    }

    private Boolean isContestData(int position) {
        return position == 0;
    }

    public class InviteButtonViewHolder extends RecyclerView.ViewHolder {

        private Button send_btn;

        public InviteButtonViewHolder(View view) {
            super(view);
            send_btn = (Button) view.findViewById(R.id.btn_send_invite);
        }
    }

    // Search
    // Filter method
    public void filter(String text) {
        // Matching is a case-insensitive substring test in the default locale: "an" keeps "Dan"
        // and "ANNA". An exception such as a null username stops the method before the shown list
        // is replaced, so it stays as it was and no refresh is sent.
        try {
            text = text.toLowerCase(Locale.getDefault());
            if (text.length() == 0) {
                contactListFiltered = contactList;
            } else {
                List<Friend> newList = new ArrayList<>();
                for (Friend item : contactList) {
                    if (item.getUsername().toLowerCase(Locale.getDefault()).contains(text)) {
                        newList.add(item);
                    }
                }

                this.contactListFiltered = newList;
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
