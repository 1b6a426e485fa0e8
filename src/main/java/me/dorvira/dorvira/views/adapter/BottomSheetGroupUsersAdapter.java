/*
 * Shows a caller-supplied list of Featuring users in a RecyclerView, inflating rows from a layout
 * id the caller picks, and reports taps through OnShareOptionClickListener. onBindViewHolder fills
 * each row from the entry at its position. The holder's click handlers look the entry up again by
 * adapter position at tap time and pass it on with a numeric code that tells which part of the row
 * was tapped. The list is kept by reference and never changed here, so a caller that edits it must
 * notify the adapter itself.
 */
package me.dorvira.dorvira.views.adapter;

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
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.utility.Constant;

public class BottomSheetGroupUsersAdapter extends RecyclerView.Adapter<BottomSheetGroupUsersAdapter.ViewHolder> {

    private final List<Featuring> mOptions;
    private OnShareOptionClickListener mListener;
    /**
     * Layout inflated for every row; it must contain all six ids the ViewHolder binds, or creating
     * a holder throws.
     */
    int layout_id;
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rapview_username)
        TextView description;

        @BindView(R.id.iv_user_verified)
        ImageView ivUserVerified;

        @BindView(R.id.rapview_custom_circle)
        ImageView image;

        @BindView(R.id.userview_follow_button)
        ToggleButton toggle_btn;

        @BindView(R.id.rl_data_view)
        RelativeLayout rl_data_view;

        @BindView(R.id.ll_profile)
        RelativeLayout ll_profile;

        public ViewHolder(View view) {
            super(view);
            // Views must be bound before the listeners below are attached, since toggle_btn and
            // rl_data_view are null until then.
            ButterKnife.bind(this, view);
            // Listeners are attached once per holder, not per bind, so each handler reads the
            // current row from getAdapterPosition when tapped.
            toggle_btn.setOnClickListener(this::followButtonClicked);
            rl_data_view.setOnClickListener(this::userProfileClicked);
        }

        private void followButtonClicked(View view) {
            // With no listener the tap is dropped before the list is read or any haptic feedback
            // is given.
            if (mListener == null) {
                return;
            }

            // NO_POSITION occurs while the row is being removed or after the data changed but
            // before the next layout, and mOptions must not be indexed with it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Featuring featuring = mOptions.get(getAdapterPosition());
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // Code 557 marks a tap on the follow toggle, and the row area sends 899, so the
            // listener can tell the two apart.
            mListener.onShareOptionClick(featuring, 557, getAdapterPosition());
        }

        /**
         * Sends code 899 with the entry and its position when the row's data area is tapped.
         */
        private void userProfileClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Featuring featuring = mOptions.get(getAdapterPosition());
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            mListener.onShareOptionClick(featuring, 899, getAdapterPosition());
        }
    }

    public BottomSheetGroupUsersAdapter(int layout_id , List<Featuring> options, OnShareOptionClickListener listener) {
        mOptions = options;
        mListener = listener;
        this.layout_id=layout_id;
    }

    @Override
    public BottomSheetGroupUsersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout_id, parent, false);

        return new BottomSheetGroupUsersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetGroupUsersAdapter.ViewHolder holder, int position) {
        Featuring featuring = mOptions.get(position);

        holder.description.setText(featuring.getUsername());
        // A non-null status decides whether the toggle, photo and profile block appear; both
        // branches set all three visibilities, so a recycled row never keeps its previous entry's
        // state.
        if (featuring.getStatus() != null) {
            holder.toggle_btn.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            holder.ll_profile.setVisibility(View.VISIBLE);
            holder.toggle_btn.setChecked(featuring.isFollowing());
            // The placeholder stays visible until Glide finishes loading IMAGE_BASE_URL joined
            // with the user's profilephoto path.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_img);
            Glide.with(holder.itemView.getContext())
                    .load(Constant.IMAGE_BASE_URL + featuring.getProfilephoto()).apply(requestOptions)
                    .into(holder.image);
        } else {
            holder.toggle_btn.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            // ll_profile becomes INVISIBLE rather than GONE, so it keeps its space in the row
            // while the toggle and photo collapse.
            holder.ll_profile.setVisibility(View.INVISIBLE);
        }


        // Gold subscribers get the gold name colour and gold ring, and all others white text and a
        // white ring; each branch sets both, which resets recycled rows.
        if (featuring.isGoldSubscriber()) {
            holder.description.setTextColor(ContextCompat.getColor(holder.image.getContext(), R.color.colorFFE367));
            holder.image.setBackgroundResource(R.drawable.ic_gold_subscribe);

        } else {
            holder.description.setTextColor(ContextCompat.getColor(holder.image.getContext(), R.color.white));
            holder.image.setBackgroundResource(R.drawable.ic_white_circle_border);
        }
        // The verified badge is shown or hidden on every bind, so a recycled row does not inherit
        // it.
        if (featuring.getVerifiedArtist()) {
            holder.ivUserVerified.setVisibility(View.VISIBLE);
        } else {
            holder.ivUserVerified.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    public interface OnShareOptionClickListener {
        /**
         * code is 557 for the follow toggle and 899 for the row area; pos is the adapter position
         * at the moment of the tap.
         */
        void onShareOptionClick(Featuring featuring, int code, int pos);
    }
}
