/*
 * Shows a vertical list of past contests passed in through the fragment arguments, and turns taps
 * and back-key presses into EventBus events. onCreateView inflates the layout, finds the list
 * view, reads the "contestList" parcelable list from the arguments and gives it to a
 * PreviousContestFragmentAdapter with this fragment as the click callback. While resumed, the
 * fragment is registered on the default EventBus, so it receives ClosePreviousContestEvent, and it
 * handles keys on its root view. Closing posts events that reset full-screen state and the title,
 * then removes MainActivity's mPreviousFragment.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.discovernew.ClosePreviousContestEvent;
import me.dorvira.dorvira.events.discovernew.ContestFullScreenEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToContestEvent;
import me.dorvira.dorvira.events.discovernew.PreviousContestFullEvent;
import me.dorvira.dorvira.listener.IAdapterClickListener;
import me.dorvira.dorvira.rest.discover.ContestResponse;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;

public class PreviousContestFragment extends BaseFragment implements IAdapterClickListener, PreviousContestFragmentAdapter.ItemClick {

    private RecyclerView mListView;
    private TextView tv_empty;
    private RelativeLayout empty;
    private PreviousContestFragmentAdapter mPreviousContestFragmenAdapter;
    private ArrayList<ContestResponse> mContestList;

    public PreviousContestFragment() {
    }

    /**
     * Always sets an argument bundle, so getArguments() is non-null later. The bundle is empty, so
     * the caller must add the "contestList" entry before the view is created.
     */
    public static PreviousContestFragment newInstance() {
        Bundle bundle = new Bundle();
        final PreviousContestFragment fragment = new PreviousContestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);

        initViews(view);
        // A missing key yields null, which the adapter counts as zero rows.
        mContestList = getArguments().getParcelableArrayList("contestList");
        mPreviousContestFragmenAdapter = new PreviousContestFragmentAdapter(getActivity(), mContestList, this);
        mListView.setAdapter(mPreviousContestFragmenAdapter);
        return view;
    }

    private void initViews(View mView) {
        mListView = mView.findViewById(R.id.feed_listview);
        empty = mView.findViewById(R.id.empty);
        tv_empty = mView.findViewById(R.id.tv_empty);
        // Uses a vertical, non-reversed layout. setHasFixedSize(false) lets the list remeasure
        // itself as its content changes.
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListView.setHasFixedSize(false);
        mListView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Passes data to a NavigateToProfileEvent tagged "TopArtists", then requests full screen;
     * position is ignored.
     */
    @Override
    public void itemClick(int position, String data) {
        EventBus.getDefault().post(new NavigateToProfileEvent(data, "TopArtists"));
        EventBus.getDefault().post(new EnterFullScreenEvent(true));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only clickType 1, the adapter's card tap, is handled. It posts navigation to the contest
     * under the "contestData" key with its position, then a full-screen event carrying the same
     * contest. Any other type does nothing.
     */
    @Override
    public void itemClick(View view, ContestResponse contest, int position, int clickType) {
        if (clickType == 1) {
            EventBus.getDefault().post(new NavigateToContestEvent(contest, "contestData", position));
            EventBus.getDefault().post(new ContestFullScreenEvent(true, contest));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unregister in onPause, so ClosePreviousContestEvent is delivered only while
        // the fragment is resumed.
        EventBus.getDefault().register(this);


        // The listener consumes every key event. Non-UP actions are swallowed. On release, BACK
        // and SOFT_LEFT both close the fragment, and any other key does nothing.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    closePreviouseContestFragment();
                    return true;
                case KeyEvent.KEYCODE_SOFT_LEFT:
                    closePreviouseContestFragment();
                    return true;
                default:
                    return true;
            }
        });
    }


    /**
     * An EventBus subscriber found by its onEvent name. It lets other components close this
     * screen.
     */
    public void onEvent(ClosePreviousContestEvent mClosePreviousContest) {
        closePreviouseContestFragment();
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * First posts PreviousContestFullEvent(false) and resets the action bar title to the discover
     * string. Then, if MainActivity holds an mPreviousFragment, it removes it and clears
     * preVioustContestOpened. Failures in the cast or the transaction are only printed, and
     * because the events are posted first, they still go out.
     */
    private void closePreviouseContestFragment() {
        EventBus.getDefault().post(new PreviousContestFullEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.main_navigation_discover)));
        try {
            MainActivity ActivityMain = (MainActivity) getActivity();
            if (ActivityMain.mPreviousFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(ActivityMain.mPreviousFragment).commit();
                ActivityMain.preVioustContestOpened = false;
                ActivityMain.preVioustContestOpened = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
