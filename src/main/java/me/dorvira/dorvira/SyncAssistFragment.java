package me.dorvira.dorvira;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import me.dorvira.dorvira.databinding.FragmentSyncAssistBinding;

/**
 * Vocal sync: a slider that shifts the recorded vocals against the beat by the recording latency,
 * in steps of 10 ms from 0 to 500 ms. The studio opens it from a long press on the mixer with the
 * current latency in tens of milliseconds, and receives every change in milliseconds through
 * {@link LatencyChangeListener}.
 */
public class SyncAssistFragment extends Fragment {

    private static final String ARG_LATENCY_LEVEL = "latencyLevel";

    /**
     * Slider steps of 10 ms, so the top of the slider is 500 ms.
     */
    private static final int MAX_LATENCY_LEVEL = 50;

    private static final int MS_PER_LEVEL = 10;

    /**
     * Current latency in tens of milliseconds: 25 stands for 250 ms.
     */
    private int mLatencyLevel;

    private LatencyChangeListener mListener;

    private FragmentSyncAssistBinding binding;

    public interface LatencyChangeListener {
        /**
         * refresh is false while the slider is dragged and true once it is let go.
         */
        void setLatencyLevel(int latency, boolean refresh);
    }

    public SyncAssistFragment() {
        // Required empty public constructor
    }

    public static SyncAssistFragment newInstance(int latencyLevel) {
        SyncAssistFragment fragment = new SyncAssistFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LATENCY_LEVEL, latencyLevel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setmListener(LatencyChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLatencyLevel = getArguments().getInt(ARG_LATENCY_LEVEL, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSyncAssistBinding.inflate(inflater, container, false);
        // The panel lies over the studio, which must not take the touches meant for it.
        binding.getRoot().setClickable(true);

        binding.seekBar.setMax(MAX_LATENCY_LEVEL);
        binding.seekBar.setProgress(mLatencyLevel);
        showLatency(mLatencyLevel);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mLatencyLevel = progress;
                showLatency(progress);
                if (fromUser && mListener != null) {
                    mListener.setLatencyLevel(progress * MS_PER_LEVEL, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.setLatencyLevel(seekBar.getProgress() * MS_PER_LEVEL, true);
                }
            }
        });

        // Added to the back stack by the studio, so closing pops it.
        binding.dismiss.setOnClickListener(v -> getParentFragmentManager().popBackStack());

        return binding.getRoot();
    }

    private void showLatency(int level) {
        binding.syncLatencyTv.setText(level * MS_PER_LEVEL + " ms");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
