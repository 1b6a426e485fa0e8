/*
 * Binds each collection's title, description and artwork. The artwork is loaded with Glide from
 * the image base URL joined to the collection's artwork path, with a colour placeholder until it
 * arrives. The listener can be set or replaced at any time because it is read only when a row is
 * tapped; with none set, taps do nothing.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.BeatCollectionViewBinding;
import me.dorvira.dorvira.rest.discover.ContestDataResponse;
import me.dorvira.dorvira.utility.Constant;

/**
 * The beat picker's row of beat collections. It reads the list it was given, so the caller adds
 * to that list and notifies. A tap on a collection goes to the click listener.
 */
public class BeatCollectionAdapter extends RecyclerView.Adapter<BeatCollectionAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<ContestDataResponse> mCollections;
    private ClickListener mClickListener;

    public BeatCollectionAdapter(Context context, ArrayList<ContestDataResponse> collections) {
        this.mContext = context;
        this.mCollections = collections;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BeatCollectionViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContestDataResponse collection = mCollections.get(position);
        holder.binding.title.setText(collection.getTitle());
        holder.binding.desc.setText(collection.getDescription());
        // Glide ties the request to the context's lifecycle and replaces any earlier load into the
        // same view, so a recycled row does not end up with another collection's artwork.
        Glide.with(mContext)
                .load(Constant.IMAGE_BASE_URL + collection.getArtwork())
                .placeholder(R.color.brownishGrey)
                .into(holder.binding.artwork);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so a row that
            // moved since binding still reports its current item. NO_POSITION, which occurs while
            // a row is being removed or before layout, is ignored.
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onClick(mCollections.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCollections.size();
    }

    public interface ClickListener {
        void onClick(ContestDataResponse response, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BeatCollectionViewBinding binding;

        ViewHolder(BeatCollectionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
