package me.dorvira.dorvira.studio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.dorvira.dorvira.R;

/**
 * Shows one seek-bar row per entry in the volume list. The list is stored, not copied, and
 * getItemCount reads its size on every call.
 */
public class VolumeAdapter extends RecyclerView.Adapter<VolumeAdapter.MyViewHolder> {
    private ArrayList<Float> mDataset;
    private SeekListener itemSeekListener;

    void setItemSeekListener(SeekListener itemSeekListener) {
        this.itemSeekListener = itemSeekListener;
    }

    public interface SeekListener {
        /**
         * value is the seek bar's progress cast to float, on the ×10 scale set at bind time.
         */
        void onItemSeek(int position, float value);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public VolumeAdapter(ArrayList<Float> volume) {
        mDataset = volume;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_adjust_volume_item, parent, false);
        return new MyViewHolder(v);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // - get element from your dataset at this position

        holder.seekBar.setProgress((int) (mDataset.get(holder.getAdapterPosition()) * 10));

        // Each bind replaces the earlier listener, so a recycled holder reports only for its
        // current row. The position is read when the touch ends, not captured at bind. The bar
        // shows the stored value ×10, truncated: 0.75 shows as 7.
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean updated) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // -1 is RecyclerView.NO_POSITION, which is the value while the row is removed or
                // awaiting layout. No callback is sent in that case.
                if (holder.getAdapterPosition() != -1) {
                    // setItemSeekListener must be called before any drag ends, because the
                    // listener is called here without a null check. For a stored 0.75 it receives
                    // 7.0, not 0.75.
                    itemSeekListener.onItemSeek(holder.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public SeekBar seekBar;
        public ProgressBar progressBar;

        public MyViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.user_img);
            seekBar = v.findViewById(R.id.volume);
            progressBar = v.findViewById(R.id.processing);
        }
    }
}
