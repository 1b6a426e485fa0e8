/*
 * Lists a user's raps as small cells showing the cover image and play count, with the list fed
 * through setRaps, appendRaps and removeItem. Each cell reports an image tap as action 457 and a
 * more-button tap as action 1000 to the listener given at construction, together with the position
 * and the Rap. The activity is used to scope Glide image loads.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.SquareImageView;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;

public class MyProfileRapsAdapter extends PaginatedRecyclerViewAdapter {

    private Activity mActivity;
    private FeedProfileRecyclerAdapter iAdapterClickListener;
    /**
     * Starts empty so that counts and binds work before the first setRaps.
     */
    private List<Rap> mRaps = new ArrayList<>(0);
    private String source;


    public MyProfileRapsAdapter(Activity activity, FeedProfileRecyclerAdapter FeedProfileRecyclerAdapter, String sourcet) {
        super(activity, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        mActivity = activity;
        this.iAdapterClickListener = FeedProfileRecyclerAdapter;
        this.source = sourcet;
    }


    public List<Rap> getRaps() {
        return mRaps;
    }

    public void setRaps(List<Rap> raps) {
        // Keeps the caller's list itself, so later appendRaps and removeItem calls also change
        // that list.
        mRaps = raps;
        notifyDataSetChanged();
    }

    public void appendRaps(List<Rap> raps) {
        int oldCount = mRaps.size();
        mRaps.addAll(raps);
        notifyItemRangeInserted(oldCount, raps.size());
    }

    public void removeItem(int position) {
        // With exactly one item the whole list is refreshed after the removal. Otherwise an
        // out-of-range position is ignored.
        if (mRaps.size() == 1) {
            mRaps.remove(position);
            notifyDataSetChanged();
        } else if (position >= 0 && position < mRaps.size()) {
            mRaps.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one shift up by one and are rebound. For example, removing
            // position 2 refreshes everything from 2 to the end so each cell holds its current
            // position.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public int getPaginatedItemCount() {
        return mRaps.size();
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.video_cell_small, parent, false);

        return new RecyclerViewHolders(v);
    }

    @Override
    public int getPaginatedItemViewType(int position) {
        return 0;
    }

    class RecyclerViewHolders extends PaginatedRecyclerViewAdapter.BaseViewHolder {

        @BindView(R.id.iv_rap_img)
        SquareImageView ivRapImg;
        @BindView(R.id.more_button)
        ImageView moreButton;
        @BindView(R.id.plays)
        TextView plays;

        public RecyclerViewHolders(View itemView) {

            super(itemView);
            // The listener is set after super returns, so the base constructor must already have
            // bound the views for moreButton to be non-null here.
            moreButton.setOnClickListener(c -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Rap rap = mRaps.get(position);

                // Action 1000 marks the more button. The cell's root view is passed, not the
                // button.
                iAdapterClickListener.itemClick(1000, position, rap, itemView);
            });
        }

        @OnClick(R.id.iv_rap_img)
        public void _playMedia() {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Image taps use action 457, also with the cell's root view.
            iAdapterClickListener.itemClick(457, position, mRaps.get(position),
                    itemView);
        }

        @Override
        public void bind(int position) {
            // The base bind runs first. The cover is then loaded from Constant.IMAGE_BASE_URL plus
            // the rap's image path, and the play count is shown as a plain number.
            super.bind(position);

            Rap rap = mRaps.get(position);
            Glide.with(mActivity).asBitmap().load(Constant.IMAGE_BASE_URL + rap.getImage()).into(ivRapImg);
            plays.setText(String.valueOf(rap.getPlays()));
        }
    }

    public interface FeedProfileRecyclerAdapter {
        void itemClick(int action, int position, Rap rap, View view);
    }
}
