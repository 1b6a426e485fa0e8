/*
 * Shows a list of trending tags, each a TextView with "#" before the tag name on a rounded
 * background. A tap on a tag passes its TrendingTagsResponse to LeaderBoardCellCallBack. The
 * adapter keeps the caller's ArrayList, and addItems and setItemsList change that list in place
 * and then refresh every cell.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;

public class TrendingHorizontalStudioShareAdapter extends RecyclerView.Adapter<TrendingHorizontalStudioShareAdapter.SingleItemRowHolder> {

    private ArrayList<TrendingTagsResponse> itemsList;
    private LeaderBoardCellCallBack leaderBoardCellCallBack;
    private Context context;
    /**
     * The layout inflated for every cell; it must contain a TextView with id tvTitle, because the
     * holder casts that view.
     */
    int layout_id;
    int sdk;
    /**
     * Holds the position tapped last, or -1 before any tap; only the click listener sets it.
     */
    int selectedItem=-1;
    public TrendingHorizontalStudioShareAdapter(Context context, ArrayList<TrendingTagsResponse> itemsList, LeaderBoardCellCallBack leaderBoardCellCallBack, int layout_id) {
        this.itemsList = itemsList;
        this.leaderBoardCellCallBack = leaderBoardCellCallBack;
        this.layout_id=layout_id;
        this.context = context;
        this.sdk = Build.VERSION.SDK_INT;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = null;
        // Inflating with a null root ignores the layout params set on the cell's root element in
        // XML.
        v = LayoutInflater.from(viewGroup.getContext()).inflate(layout_id, null);
        return new SingleItemRowHolder(v);
    }

    public void addItems( ArrayList<TrendingTagsResponse> newDataSetItems){
        itemsList.addAll(newDataSetItems);
        notifyDataSetChanged();
    }

    public void setItemsList( ArrayList<TrendingTagsResponse> replaceItems){
        itemsList.clear();
        itemsList.addAll(replaceItems);
        notifyDataSetChanged();
    }

    public void selectedItem(){
        notifyDataSetChanged();
    }

    public void notifyItem(int position){
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        TrendingTagsResponse data = itemsList.get(i);

        if(data!=null)
        holder.tvTitle.setText("#"+data.getName());

        // setBackgroundDrawable is used below API 16, where setBackground does not exist.
        if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                holder.tvTitle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_round_two));
        }else {
               holder.tvTitle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_two));
        }

        // The click passes the data bound to this cell, which can be null.
        holder.tvTitle.setOnClickListener(v -> {
            selectedItem=i;
            leaderBoardCellCallBack.cellItemClick(data);
        });



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

    }
    /**
     * Implemented by the host to receive the tag that was tapped.
     */
    public interface LeaderBoardCellCallBack{
    void cellItemClick(TrendingTagsResponse data);
}

}
