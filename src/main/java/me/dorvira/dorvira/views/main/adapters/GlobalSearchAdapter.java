/*
 * Shows trending tag results as "#name" rows with a song count, and reports a tap on a row with
 * its position, tag and clicked view. The adapter keeps its own list. setTagSearchResults copies
 * into it and clear empties it, so the rows never share a list with the caller.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;

public class GlobalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IGlobalSearchItemClick {
        void itemClick(int pos, TrendingTagsResponse mTrendingTagsResponse, View v);
    }

    private IGlobalSearchItemClick iGlobalSearchItemClick;
    /**
     * Never null, so getItemCount needs no guard.
     */
    private List<TrendingTagsResponse> tagSearchResults = new ArrayList<>();

    public GlobalSearchAdapter(Context mContext, int currentPosition, IGlobalSearchItemClick mIGlobalSearchItemClick) {
        this.iGlobalSearchItemClick = mIGlobalSearchItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.global_search_tag_item, null);

        return new TagViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TagViewHolder) {
            bindTagData((TagViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return tagSearchResults.size();
    }

    private void bindTagData(TagViewHolder holder, final int position) {
        // A tag named "rap" shows as "#rap".
        String text = String.format("#%s", tagSearchResults.get(position).getName());
        holder.itemTitle.setText(text);
        // %d requires getUsageCount to return an integer type; a count of 12 shows as "12 Songs".
        holder.itemCount.setText(String.format("%d Songs", tagSearchResults.get(position).getUsageCount()));

        // Replaced on each bind so a recycled row reports its current tag; the position is
        // captured at bind time.
        holder.rv_itemclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iGlobalSearchItemClick.itemClick(position,tagSearchResults.get(position), v);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, which matches the single TagViewHolder that onCreateViewHolder
        // builds.
        return super.getItemViewType(position);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes by the caller don't
     * affect the rows.
     */
    public void setTagSearchResults(List<TrendingTagsResponse> mTagSearchResults) {
        tagSearchResults.clear();
        tagSearchResults.addAll(mTagSearchResults);
        notifyDataSetChanged();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitle, itemCount;
        RelativeLayout rv_itemclick ;

        TagViewHolder(View itemView) {
            super(itemView);
            rv_itemclick = itemView.findViewById(R.id.rv_itemclick);
            itemTitle = itemView.findViewById(R.id.global_search_tag_item_title);
            itemCount = itemView.findViewById(R.id.global_search_tag_item_rap_count);
        }
    }

    /**
     * Empties the rows and redraws so no stale tags remain visible.
     */
    public void clear() {
        tagSearchResults.clear();
        notifyDataSetChanged();
    }
}
