/*
 * Adapts a list of ShareOption values to RecyclerView rows. Each row is inflated from the layout
 * resource passed to the constructor, and its icon, title and description are filled from the
 * option's resource ids. A tap passes the bound option to an optional listener. The adapter keeps
 * the caller's list reference, so the caller must notify the adapter after changing that list.
 */
package me.dorvira.dorvira;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.dorvira.dorvira.rest.data.objects.ShareOption;

/**
 * Lists share targets, one cell per option, in the item layout the caller names (the share_list_item
 * layouts share their view ids). A tap hands the option to the listener.
 */
public class MyShareRapRecyclerViewAdapter extends RecyclerView.Adapter<MyShareRapRecyclerViewAdapter.ViewHolder> {

    /**
     * Any layout passed here must contain the three view ids that ViewHolder looks up. Otherwise
     * those holder fields are null and binding throws.
     */
    private final int itemLayout;
    private final List<ShareOption> mValues;
    private final OnShareOptionClickListener mListener;

    public MyShareRapRecyclerViewAdapter(@LayoutRes int itemLayout, List<ShareOption> items, OnShareOptionClickListener listener) {
        this.itemLayout = itemLayout;
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The option is captured here, so a click sends the option bound at this position. A later
        // rebind replaces the click listener with one for the new option.
        final ShareOption item = mValues.get(position);
        holder.image.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitleRes());
        holder.desc.setText(item.getDescRes());
        holder.itemView.setOnClickListener(v -> {
            // The listener is optional. With null, taps on a row do nothing.
            if (mListener != null) {
                mListener.onShareOptionClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView desc;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.share_item_image);
            title = view.findViewById(R.id.share_item_title);
            desc = view.findViewById(R.id.share_item_desc);
        }
    }

    public interface OnShareOptionClickListener {
        void onShareOptionClick(ShareOption item);
    }
}
