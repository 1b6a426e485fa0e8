/*
 * Renders each ContestResponse as a beats_chart_row row. Each row shows a two-digit rank, the
 * contest name after a "#", the winning rap's name and owner username when present, and the
 * contest image loaded with Glide. Rows are built as RecyclerViewHolders, whose fields ButterKnife
 * fills, and bound by position from the list passed in. Card taps go to the ItemClick callback
 * with click type 1. The list is stored by reference, and a null list shows no rows.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.rest.discover.ContestResponse;

public class PreviousContestFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "NotificationRecyclerAdapter";
    private List<ContestResponse> mContestList;
    private Activity mContext;
    private ItemClick notificationClick;

    public PreviousContestFragmentAdapter(@NonNull Activity context, List<ContestResponse> mContestList, ItemClick notificationClick) {
        this.mContext = context;
        this.mContestList = mContestList;
        this.notificationClick = notificationClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beats_chart_row, null);
        return new RecyclerViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ContestResponse mContest = mContestList.get(position);
        // The cast holds because onCreateViewHolder only returns RecyclerViewHolders.
        bindData((RecyclerViewHolders) holder, mContest, position);
    }

    private void bindData(final RecyclerViewHolders mHolder, final ContestResponse mContestItem, final int pos) {
        mHolder.beatsPickTitle.setText("#" + mContestItem.getName());

        // The rank is pos + 1, zero-padded below 10: position 0 shows "01", 8 shows "09", and 9
        // shows "10".
        if (pos < 9) {
            mHolder.count.setText("0" + (pos + 1));
        } else {
            mHolder.count.setText("" + (pos + 1));
        }


        // The artist line is hidden when there is no winning rap or it has no name. Visibility is
        // set in both branches because holders are recycled across rows.
        if (mContestItem.getWinningRap() != null && mContestItem.getWinningRap().getName() != null) {
            mHolder.beatsPickArtist.setVisibility(View.VISIBLE);
            mHolder.beatsPickArtist.setText(mContestItem.getWinningRap().getName());
        } else {
            mHolder.beatsPickArtist.setVisibility(View.GONE);
        }

        // Each link of the winning rap, owner, username chain is checked, and the line is hidden
        // if any of them is null.
        if (mContestItem.getWinningRap() != null && mContestItem.getWinningRap().getOwner() != null && mContestItem.getWinningRap().getOwner().getUsername() != null) {
            mHolder.pickName.setVisibility(View.VISIBLE);
            mHolder.pickName.setText(mContestItem.getWinningRap().getOwner().getUsername());
        } else {
            mHolder.pickName.setVisibility(View.GONE);
        }


        RequestOptions mRequestPostOptions = new RequestOptions()
                .placeholder(R.drawable.drawable_rect_fill_grey);
        // Each item must have a non-null getContest(). The grey rectangle shows until the image
        // loads.
        Glide.with(mContext).load(mContestItem.getContest().getImage()).apply(mRequestPostOptions).into(mHolder.beatsPickImage);


        // The position is read at tap time with getAdapterPosition rather than taken from the
        // bound pos, so it follows later moves. The contest object is the one captured at bind
        // time.
        mHolder.cvMaincontent.setOnClickListener(view -> {
            notificationClick.itemClick(view, mContestItem, mHolder.getAdapterPosition(), 1);
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mContestList != null ? mContestList.size() : 0;
    }

    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.beats_pick_image)
        RoundedImageView beatsPickImage;
        @BindView(R.id.beat_loader)
        ProgressBar beatLoader;
        @BindView(R.id.rl_imag)
        RelativeLayout rlImag;
        @BindView(R.id.beats_pick_title)
        TextView beatsPickTitle;
        @BindView(R.id.beats_pick_artist)
        TextView beatsPickArtist;
        @BindView(R.id.pick_name)
        TextView pickName;
        @BindView(R.id.layout_for_pick_a_beat_item)
        RelativeLayout layoutForPickABeatItem;
        @BindView(R.id.cv_maincontent)
        CardView cvMaincontent;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * clickType tells tap sources apart; this adapter only sends 1.
     */
    public interface ItemClick {
        void itemClick(View view, ContestResponse contest, int position, int clickType);
    }
}
