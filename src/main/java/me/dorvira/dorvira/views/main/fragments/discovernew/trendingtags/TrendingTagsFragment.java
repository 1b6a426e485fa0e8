/*
 * Hosts a two-tab pager for one trending tag and starts recording from the host activity's rap-now
 * button. onCreate reads the tag id and name from the arguments. onCreateView binds the views, and
 * initViews builds the pager whose tabs receive that id and name. While resumed, the fragment is
 * registered on the EventBus, shows the button, titles the toolbar "#name" and turns Back or
 * soft-left key releases into closeTrendingTagFragment. rapNow either downloads the tag's contest
 * beat or falls back to navigateToPickBeat, and both paths end in RapStudioActivity.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.trendingtags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.discovernew.CloseTrendingTagEvent;
import me.dorvira.dorvira.events.discovernew.TrendingFullScreenEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingRapsTabFragment;

/**
 * Shows the trending and recent raps of a trending tag.
 */
public class TrendingTagsFragment extends Fragment {

    Context mContext;

    Unbinder unbinder;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout = null;
    @BindView(R.id.main_viewpager)
    NoSwipeViewPager mainViewpager = null;

    /**
     * Variables
     */
    TrendingTagAdapter mAdapter;
    protected String trendingTagId;
    protected String trendingTagName;
    /**
     * Created in initViews from the host activity. rapNow and navigateToPickBeat both use it, so
     * they depend on initViews having run.
     */
    private RCPermissionUtility mPermissionUtil;

    /**
     * OVERRIDE METHODS
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both values stay null, and String.format then renders the titles as
        // "#null".
        if (getArguments() != null) {
            trendingTagId = getArguments().getString("trendingTagId");
            trendingTagName = getArguments().getString("trendingTagName");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trendings_tag_fragment, container, false);
        // Binding must come before initViews, which uses tabLayout and mainViewpager. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }


    /**
     * CLASS METHODS
     */

    /**
     * Method used to init views
     *
     * @param v view to read views from
     */
    private void initViews(View v) {

        mPermissionUtil = new RCPermissionUtility(getActivity());

        mContext = getContext();

        // Config Tab Adapter
        mAdapter = new TrendingTagAdapter(getChildFragmentManager());
        // The adapter is built on the child fragment manager, so the tab fragments belong to this
        // fragment rather than to the activity.
        mainViewpager.setSwipeEnabled(true);
        mainViewpager.setAdapter(mAdapter);
        // setupWithViewPager builds the two tabs from the adapter's getPageTitle values.
        tabLayout.setupWithViewPager(mainViewpager);

        // Posted here and again in every onResume, so the title is set on first display and
        // restored on return.
        EventBus.getDefault().post(new SetActionBarTitleEvent(String.format("#%s", trendingTagName)));


        // With only two pages, a limit of 1 keeps the page next to the current one alive, so both
        // tab fragments stay loaded.
        mainViewpager.setOffscreenPageLimit(1);

        // Only a GlobalFragmentActivity exposes btn_rapnow. Under any other host, the button is
        // not wired here and rapNow is never called.
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).btn_rapnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rapNow();
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Reverses what onResume did: it hides the rap-now button and puts the search title back.
        if (getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setText(getString(R.string.search));
        }
        super.onStop();
    }

    private void closeTrendingTagFragment() {

        if (isAdded() && getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setText(getString(R.string.search));
        }

        EventBus.getDefault().post(new TrendingFullScreenEvent(false));
        // When the host is not a MainActivity, the cast throws ClassCastException. The catch
        // prints it, and no fragment is removed.
        try {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Removes whatever fragment MainActivity keeps in mTrendingTagFragment.
            // trendingTagOpened is cleared only when that field was non-null.
            if (((MainActivity) getActivity()).mTrendingTagFragment != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(((MainActivity) getActivity()).mTrendingTagFragment)
                        .commit();
                mainActivity.trendingTagOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus finds this subscriber by its onEvent name. It receives events only between the
     * register call in onResume and the unregister call in onPause.
     */
    public void onEvent(CloseTrendingTagEvent event) {
        this.closeTrendingTagFragment();
    }


    @Override
    public void onResume() {
        super.onResume();

        Utils.hideSoftKeyboard(getActivity());

        if (isAdded() && getActivity() instanceof GlobalFragmentActivity) {
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(true);
            ((GlobalFragmentActivity) getActivity()).toolbar_title.setText(String.format("#%s", trendingTagName));
        }

        EventBus.getDefault().post(new SetActionBarTitleEvent(String.format("#%s", trendingTagName)));
        // Registering on each resume and unregistering on each pause keeps the two calls paired.
        EventBus.getDefault().register(this);

        getView().setOnKeyListener((view, keyCode, keyEvent) -> {

            // Consumes key-down and every other non-up action without acting on it, so each key
            // takes effect once, when it is released.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    closeTrendingTagFragment();
                    break;
                case KeyEvent.KEYCODE_SOFT_LEFT:
                    closeTrendingTagFragment();
                    break;
            }

            // Returns true for every key, handled or not, so no key sent to this view reaches any
            // other handler.
            return true; // pretend we've processed it
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound tabLayout and mainViewpager. A second call would throw.
        unbinder.unbind();
    }


    /**
     * INNER CLASSES
     */

    private class TrendingTagAdapter extends FragmentStatePagerAdapter {

        /**
         * Constructor
         *
         * @param fm fragment manager
         */
        public TrendingTagAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the trending list and 1 is the recent list. Each new fragment gets the
            // tag id and the name read again from the arguments.
            switch (position) {
                case 0:
                    return TrendingRapsTabFragment.newInstance("_FEED_TRENDING_TAB__", trendingTagId, getArguments().getString("trendingTagName"));
                case 1:
                    return RecentTabFragment.newInstance("_USER_RECENT_TAB__", trendingTagId, getArguments().getString("trendingTagName"));
            }

            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Each title comes from a string resource.
                    return getString(R.string.str_trending);
                case 1:
                    return getString(R.string.str_recent);
            }
            return getPageTitle(position);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the cases handled in getItem and getPageTitle.
            return 2;
        }
    }

    private void rapNow() {
        // For example, a trendingRap argument whose contest has a beat, with record permission
        // granted, goes to downloadBeat. A missing trendingRap, a missing permission, or a missing
        // contest or beat goes to navigateToPickBeat instead.
        if (getArguments().getParcelable("trendingRap") != null) {
            TrendingTagsResponse beatOptions = getArguments().getParcelable("trendingRap");
            if (mPermissionUtil.isRecordPermissionGranted()) {

                if (beatOptions != null && beatOptions.getContest() != null && beatOptions.getContest().getBeat() != null) {
                    Beat mBeatOption;
                    mBeatOption = beatOptions.getContest().getBeat();
                    downloadBeat(beatOptions, mBeatOption);
                } else {
                    navigateToPickBeat();
                }
            } else {
                navigateToPickBeat();
            }
        } else {
            navigateToPickBeat();
        }
    }

    private void navigateToPickBeat() {
        // Permissions are requested one at a time: record audio first, then external storage read.
        // Only with both granted does RapStudioActivity open, in rap-now, non-studio mode with the
        // "#name" tag.
        if (mPermissionUtil.isRecordPermissionGranted()) {
            if (mPermissionUtil.isReadExternalStoragePermissionGranted()) {
                Intent intent = new Intent(getActivity(), RapStudioActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagName", String.format("#%s", trendingTagName));
                bundle.putBoolean("isRapNow", true);
                bundle.putBoolean("isStudio", false);
                bundle.putBoolean("isCollection", false);
                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                startActivity(intent);
            } else {
                mPermissionUtil.requestExternalStorageReadPermission();
            }
        } else {
            mPermissionUtil.requestRecordAudioPermission();
        }
    }

    void downloadBeat(TrendingTagsResponse beatDataResponse, Beat mBeatOption) {
        // loadBeat reports through this callback. An error with a message drops the result, but an
        // error whose message is null still falls through to the file check.
        TrackDownloadHelper.loadBeat(getActivity(), mBeatOption.getBlobname(), (e, file) -> {
            if (e != null && e.getMessage() != null) {
                // Download failed; nothing to open
            } else if (isAdded() && file != null && file.exists()) {
                Intent intent = new Intent(getContext(), RapStudioActivity.class);
                // NEW_TASK together with MULTIPLE_TASK makes every launch open a new task instead
                // of bringing an existing one forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                Bundle bundle = new Bundle();

                // Rap Mode
                bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                // beatID holds the trending tag response's id, not the beat's. Artist and image
                // are read again through the contest's beat.
                bundle.putString("beatID", beatDataResponse.getId());
                bundle.putString("beatName", mBeatOption.getTitle());
                bundle.putString("beatArtist", beatDataResponse.getContest().getBeat().getArtist());
                bundle.putString("beatImage", beatDataResponse.getContest().getBeat().getImagefile());
                bundle.putString("userimage", "");
                // The tag here is built from the response's name, while navigateToPickBeat uses
                // trendingTagName.
                bundle.putString("tagName", "#" + beatDataResponse.getName());
                bundle.putBoolean("isRapNow", true);
                bundle.putBoolean("isStudio", true);
                bundle.putBoolean("isCollection", false);
                // Duration and blobID come from the first beat option. A null or empty option list
                // gives 0.0 and an empty blobID.
                bundle.putDouble("duration", (mBeatOption.getOptions() != null && !mBeatOption.getOptions().isEmpty()) ? mBeatOption.getOptions().get(0).getDuration().doubleValue() : 0.0);
                bundle.putString("blobID", (mBeatOption.getOptions() != null && !mBeatOption.getOptions().isEmpty()) ? mBeatOption.getOptions().get(0).getBlobId() : "");
                bundle.putString("lastFragment", "beats");
                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                startActivity(intent);

            }
        });
    }
}
