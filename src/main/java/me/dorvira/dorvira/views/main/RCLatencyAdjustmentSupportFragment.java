package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.CloseLatencyEvent;
import me.dorvira.dorvira.utility.LatencyTest;

/**
 * A simple {@link Fragment} subclass that measures and applies the audio latency.
 * Activities that contain this fragment may implement the
 * {@link RCLatencyAdjustmentSupportFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link RCLatencyAdjustmentSupportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RCLatencyAdjustmentSupportFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "currentLatency";

    /**
     * Latency in ms. The value from the arguments is replaced by the stored preference in
     * onCreateView, and later by a measured result.
     */
    int currentLatency;

    @BindView(R.id.latency_measurement)
    TextView latencyMeasurementTV;

    @BindView(R.id.latency_desc)
    TextView latencyDescription;

    @BindView(R.id.latency_seekbar)
    ProgressBar latencyProgress;

    @BindView(R.id.latency_title)
    TextView latencyTitle;

    @BindView(R.id.latency_apply_measurement)
    Button applyButton;

    @BindView(R.id.latency_start_measurement)
    Button fixButton;

    private Unbinder unbinder;
    private OnFragmentInteractionListener mListener;

    public RCLatencyAdjustmentSupportFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1. (Latency in ms)
     * @return A new instance of fragment RCLatencyAdjustmentSupportFragment.
     */
    public static RCLatencyAdjustmentSupportFragment newInstance(int param1) {
        RCLatencyAdjustmentSupportFragment fragment = new RCLatencyAdjustmentSupportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default of 1 applies only when arguments exist without the key; newInstance
            // always sets it.
            currentLatency = getArguments().getInt(ARG_PARAM1, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_rclatency_adjustment, container, false);

        // setup the view
        unbinder = ButterKnife.bind(this, mView);

        // Same file and "LATENCY" key that applyLatencyMeasurement writes; 0 when nothing is saved
        // yet. This overwrites the value passed to newInstance.
        SharedPreferences preferences = getActivity().getSharedPreferences("me.dorvira.dorvira", Context.MODE_PRIVATE);
        currentLatency = preferences.getInt("LATENCY", 0);
        latencyMeasurementTV.setText(currentLatency + " ms");

        // Return it
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields and both click listeners. A second unbind throws, so each
        // onCreateView bind must be matched by exactly one call here.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; hosts that don't implement it get no calls from
        // onButtonPressed.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Null until the first measurement starts, which is how stopLatencyTest tells whether a test
     * was ever created.
     */
    private LatencyTest lTest;

    @OnClick(R.id.latency_start_measurement)
    void startLatencyMeasurement() {
        // Each tap, including RETEST, builds a new test with new callbacks.
        lTest = new LatencyTest();
        lTest.Initialization(getActivity().getApplicationContext());

        // The result is held only in currentLatency and is persisted only when the apply button is
        // pressed.
        lTest.setTestCompletedCallback(new LatencyTest.LatencyTestCompleted() {
            @Override
            public void onTestComplete(Long latency) {
                Log.d("LATENCY1", latency.toString());
                currentLatency = latency.intValue();
                stepTwo();
            }
        });

        lTest.setTestFailed(new LatencyTest.LatencyTestFailed() {
            @Override
            public void onTestFailed(String failureReason) {
                stepThree(failureReason);
            }
        });

        lTest.StartTest();

        // update the UI
        stepOne();
    }

    @OnClick(R.id.latency_apply_measurement)
    void applyLatencyMeasurement() {
        // update preferences
        SharedPreferences preferences = getActivity().getSharedPreferences("me.dorvira.dorvira", Context.MODE_PRIVATE);
        // apply() writes asynchronously. onCreateView reads this key the next time the view is
        // created.
        preferences.edit().putInt("LATENCY", currentLatency).apply();
        // Post an event
        EventBus.getDefault().post(new CloseLatencyEvent());
    }

    /**
     * Hides both buttons and the old measurement so the test cannot be restarted or applied while
     * it runs.
     */
    void stepOne() {
        latencyDescription.setText(R.string.latency_step1);
        latencyTitle.setVisibility(View.GONE);
        latencyProgress.setVisibility(View.VISIBLE);
        fixButton.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);
        latencyMeasurementTV.setVisibility(View.GONE);
    }

    /**
     * Shows the result and the apply button. fixButton stays hidden from stepOne, so applying is
     * the only action offered.
     */
    void stepTwo() {
        String stepTwo = "Your average latency is " + currentLatency + " ms. \n";
        stepTwo += "Do you want to apply this fix? You can change this at any time.";
        latencyDescription.setText(stepTwo);
        latencyProgress.setVisibility(View.GONE);
        applyButton.setVisibility(View.VISIBLE);
        lTest.getAttempts();
    }

    /**
     * Failure path: hides apply so no failed result can be saved, and offers the start button
     * again as RETEST.
     */
    void stepThree(String description) {
        latencyDescription.setText(description);
        latencyProgress.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);
        fixButton.setVisibility(View.VISIBLE);
        fixButton.setText("RETEST");
    }

    void cleanup() {
        latencyMeasurementTV = null;
        latencyDescription = null;
        latencyProgress = null;
        latencyTitle = null;
        applyButton = null;
    }

    /**
     * Returns false if no test was created in this fragment, and true after asking the current
     * test to stop.
     */
    public boolean stopLatencyTest() {
        if (lTest == null) {
            Log.d("LatencyFragment", "Latency yet not started");
            return false;
        }
        else {
            lTest.StopTest();
            return true;
        }
    }

    /**
     * This interface may be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
