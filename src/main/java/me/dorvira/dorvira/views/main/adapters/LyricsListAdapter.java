package me.dorvira.dorvira.views.main.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.ArrayList;

import me.dorvira.dorvira.databinding.LyricsItemBinding;
import me.dorvira.dorvira.rest.responses.LyricsItem;

/**
 * Rows of the lyrics notebook: each lyric's title and when it was last edited. The list is the
 * fragment's own, shared by reference, so the fragment notifies every change it makes.
 */
public class LyricsListAdapter extends RecyclerView.Adapter<LyricsListAdapter.LyricsViewHolder> {

    private final ArrayList<LyricsItem> lyricsItems;

    private final PrettyTime prettyTime = new PrettyTime();

    public LyricsListAdapter(ArrayList<LyricsItem> lyricsItems) {
        this.lyricsItems = lyricsItems;
    }

    @NonNull
    @Override
    public LyricsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LyricsViewHolder(LyricsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LyricsViewHolder holder, int position) {
        LyricsItem lyricsItem = lyricsItems.get(position);
        holder.binding.lrName.setText(lyricsItem.getTitle());
        // A lyric just added here has no server timestamps until its create call answers.
        holder.binding.lastEdit.setText(lyricsItem.getUpdatedAt() != null ? prettyTime.format(lyricsItem.getUpdatedAt()) : "");
    }

    @Override
    public int getItemCount() {
        return lyricsItems.size();
    }

    static class LyricsViewHolder extends RecyclerView.ViewHolder {

        final LyricsItemBinding binding;

        LyricsViewHolder(LyricsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
