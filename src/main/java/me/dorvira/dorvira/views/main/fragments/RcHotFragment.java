/*
 * Hosts a full-screen daily chart screen with three tabbed pages and a live "Next Refresh"
 * countdown. Creating the view binds the layout, records a leaderboard view and wires a view pager
 * whose child pages come from the inner adapter. Between onStart and onStop the fragment is
 * registered on the event bus and a Handler loop redraws the countdown toward a target time
 * computed in calculateUtcTime. Closing, whether from the back button, the back image, key events
 * or a CloseLeaderboardEvent, posts UI events and removes MainActivity's leaderboard fragment.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.discovernew.CloseLeaderboardEvent;
import me.dorvira.dorvira.events.discovernew.LeaderBoardFullScreenEvent;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.ProducerListFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.RcTopBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.leaderboard.LeaderBoardFragment;

public class RcHotFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_beats)
    RelativeLayout imgBeats;
    @BindView(R.id.img_rchot)
    RoundedImageView imgRchot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_profile_view_root)
    ConstraintLayout myProfileViewRoot;
    @BindView(R.id.rl_toplayout)
    RelativeLayout rlToplayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.profile_viewpager)
    NoSwipeViewPager profileViewpager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_next_refresh)
    TextView tvNextRefresh;

    Unbinder unbinder;
    /**
     * Drives both the adapter's page count and the view pager's offscreen limit, so changing it
     * without adding cases to getItem makes the adapter return null pages.
     */
    private int NUMBER_OF_TABS = 3;
    RcHotFragmentAdapter mHotFragmentAdapter;

    /**
     * Delay in milliseconds between countdown redraws, so the text updates twice per second.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    private Handler countdownHandler;
    /**
     * Starts as the current instant, so the countdown text stays empty until calculateUtcTime
     * replaces it in onStart.
     */
    Date futureDate = new Date();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_layout_rchot, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Runs on every view creation, so returning to this fragment from the back stack logs
        // another view.
        Avo.leaderboardViewed();
        initViews();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack.setOnClickListener(i -> EventBus.getDefault().post(new CloseLeaderboardEvent()));

        // Returning true for every event, including ACTION_DOWN, consumes all keys that reach this
        // view; only the ACTION_UP of soft-left or back closes the screen.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_SOFT_LEFT:
                    closeLeaderBoardFragment();
                    break;
                case KeyEvent.KEYCODE_BACK:
                    closeLeaderBoardFragment();
                    break;
            }
            return true;
        });
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.str_daily_100));
        mHotFragmentAdapter = new RcHotFragmentAdapter(getChildFragmentManager());
        profileViewpager.setSwipeEnabled(false);
        profileViewpager.setAdapter(mHotFragmentAdapter);
        // With three pages, a limit of three keeps every page alive when the tabs change.
        profileViewpager.setOffscreenPageLimit(NUMBER_OF_TABS);
        profileViewpager.setSwipeEnabled(true);
        tabs.setupWithViewPager(profileViewpager);
        // Requires arguments to be set; a missing bundle throws here, while a missing
        // "currentItem" key falls back to the first tab.
        profileViewpager.setCurrentItem(getArguments().getInt("currentItem", 0));
    }

    /**
     * Builds the countdown target as tomorrow's date at the wall-clock time that chartTime, read
     * as GMT, has in the device's zone. For a device two hours ahead of GMT, "00:00:00" parses to
     * 00:00 GMT, which reads as 02:00 local, so futureDate becomes tomorrow at 02:00 local.
     */
    private void calculateUtcTime(String chartTime) throws ParseException {
        // the chart time is given in GMT
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = inputFormat.parse(chartTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);

        // Calendar.getInstance uses the default time zone, which converts the GMT-parsed instant
        // into local hour, minute and second.
        Calendar parsedCal = Calendar.getInstance();
        parsedCal.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, parsedCal.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, parsedCal.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, parsedCal.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, parsedCal.get(Calendar.MILLISECOND));

        futureDate = calendar.getTime();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the event bus on the posting thread only while registered, that is between onStart
     * and onStop.
     */
    public void onEvent(CloseLeaderboardEvent event) {
        closeLeaderBoardFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration must happen before any CloseLeaderboardEvent is posted, or onEvent will not
        // receive it.
        EventBus.getDefault().register(this);

        try {
            calculateUtcTime("00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs after futureDate is set so that the first drawn text already uses the new target.
        startCountdown();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        // Stopping here removes the pending redraw, so the Runnable does not keep rescheduling
        // itself while the fragment is not visible.
        stopCountdown();
    }

    /**
     * Resets the host screen through two events, then removes the fragment that MainActivity
     * tracks. Any exception, such as a failed cast or a null activity once detached, is printed
     * and swallowed, so the events have already been posted even if the removal fails.
     */
    private void closeLeaderBoardFragment() {
        EventBus.getDefault().post(new LeaderBoardFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.main_navigation_discover)));
        try {
            MainActivity mainActivity = ((MainActivity) getActivity());
            if (mainActivity.mLeaderboardFragment != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(mainActivity.mLeaderboardFragment).commit();
                mainActivity.leaderBoardOpened = false;
                mainActivity.leaderBoardOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats the time left until futureDate as hours, minutes and seconds, each followed by a
     * space, and returns an empty string once the target has passed. Leading zero units are
     * dropped. For 3,725,000 ms this gives 1 h, 2 min, 5 s, and each part gets a "0" before its
     * plural string. Days are subtracted first and only force the lower units to show.
     */
    public static CharSequence getCountdownText(Context context, Date futureDate) {
        StringBuilder sb = new StringBuilder();
        long time = futureDate.getTime() - new Date().getTime();

        if (time > 0) {
            Resources resources = context.getResources();
            int days = (int) TimeUnit.MILLISECONDS.toDays(time);
            time = time - TimeUnit.DAYS.toMillis(days);
            int h = (int) TimeUnit.MILLISECONDS.toHours(time);
            time = time - TimeUnit.HOURS.toMillis(h);
            int m = (int) TimeUnit.MILLISECONDS.toMinutes(time);
            time = time - TimeUnit.MINUTES.toMillis(m);
            int s = (int) TimeUnit.MILLISECONDS.toSeconds(time);

            // days are not shown; each part is zero-padded to two digits
            if (days > 0 || h > 0) {
                if (h <= 9) {
                    sb.append("0");
                }
                sb.append(resources.getQuantityString(R.plurals.hours, h, h)).append(" ");
            }

            if (days > 0 || h > 0 || m > 0) {
                if (m <= 9) {
                    sb.append("0");
                }
                sb.append(resources.getQuantityString(R.plurals.minutes, m, m)).append(" ");
            }

            if (days > 0 || h > 0 || m > 0 || s > 0) {
                if (s <= 9) {
                    sb.append("0");
                }
                sb.append(resources.getQuantityString(R.plurals.seconds, s, s)).append(" ");
            }
        }

        return sb.toString();
    }

    /**
     * Safe to call repeatedly; nulling the handler also marks that no loop is running.
     */
    private void stopCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(updateCountdown);
            countdownHandler = null;
        }
    }

    /**
     * Stopping first ensures only one redraw loop is active even if onStart runs again without a
     * matching onStop.
     */
    private void startCountdown() {
        stopCountdown();
        // The Handler binds to the looper of the calling thread, here the main thread via onStart,
        // so redraws touch views on that thread.
        countdownHandler = new Handler();
        updateCountdown.run();
    }

    /**
     * Self-rescheduling redraw. The finally block reposts even when the view is gone, so the loop
     * only ends through stopCountdown.
     */
    private Runnable updateCountdown = new Runnable() {
        @Override
        public void run() {
            try {
                if (getView() == null) {
                    return;
                }
                tvNextRefresh.setText("Next Refresh "+getCountdownText(getActivity(),futureDate));
            } finally {
                countdownHandler.postDelayed(updateCountdown, COUNTDOWN_UPDATE_INTERVAL);
            }
        }
    };


    private class RcHotFragmentAdapter extends FragmentPagerAdapter {
        private RcHotFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh page. FragmentPagerAdapter calls getItem only when no
            // fragment exists yet for that position, and the media id argument tells each page
            // which chart to load.
            switch (position) {
                case 0:
                    LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_media_id", "MEDIA_LEADERBOARD");
                    leaderBoardFragment.setArguments(bundle);
                    return leaderBoardFragment;

                case 1:
                    return new ProducerListFragment();
                case 2:
                    RcTopBeatsFragment topBeatsFragmentlist = new RcTopBeatsFragment();
                    bundle = new Bundle();
                    bundle.putString("navigationFrom","RCHot");
                    bundle.putString("arg_media_id", "__BEATS_HOT_CHART__");
                    topBeatsFragmentlist.setArguments(bundle);
                    return topBeatsFragmentlist;
                default:
                    break;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Artists";
                case 1:
                    return "Producers";
                case 2:
                    return getString(R.string.str_beats);

            }
            // Reached only for positions outside 0 to 2, which getCount never produces.
            return "Songs";
        }
    }

}
