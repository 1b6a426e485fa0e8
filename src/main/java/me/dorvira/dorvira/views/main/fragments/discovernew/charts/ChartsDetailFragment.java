/*
 * Shows a two-tab chart detail screen: a raps tab and a rappers tab in a ViewPager whose page
 * titles feed the TabLayout. Closing goes through EventBus. The back image posts
 * CloseChartDetailEvent, which this fragment receives in onEvent while it is registered between
 * onStart and onStop. A back or soft-left key release calls the same close routine directly.
 * Closing posts events that end full screen and reset the action bar title, then removes the
 * fragment instance stored on MainActivity and clears its opened flag.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.charts;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.events.discovernew.ChartDetailFullScreenEvent;
import me.dorvira.dorvira.events.discovernew.CloseChartDetailEvent;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.rappers.RecentRapperTabFragment;

public class ChartsDetailFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by the unbinder in onDestroyView, so
     * these are null outside that window.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.main_viewpager)
    NoSwipeViewPager mainViewpager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    ChartDetailAdapter mAdapter;


    Unbinder unbinder;
    protected String trendingTagId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them trendingTagId stays null.
        if (getArguments() != null) {
            trendingTagId = getArguments().getString("trendingTagId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chart_detail_view, container, false);
        // Binding must come before initViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        mAdapter = new ChartDetailAdapter(getChildFragmentManager());
        mainViewpager.setAdapter(mAdapter);
        // Takes the tab labels from the adapter's getPageTitle and keeps the selected tab and the
        // visible page in step.
        tabs.setupWithViewPager(mainViewpager);
        mainViewpager.setSwipeEnabled(true);
        mainViewpager.setHapticFeedbackEnabled(true);
        mainViewpager.addOnPageChangeListener(pageChangeListener);


        // Posts an event instead of closing directly. The close then happens in onEvent, which
        // runs only while this fragment is registered.
        imgBack.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new CloseChartDetailEvent());
        });

    }

    /**
     * First leaves full screen and restores the discover title, then removes the fragment that
     * MainActivity holds. The removal acts on MainActivity's stored reference, whichever instance
     * that is.
     */
    private void closeChartDetailFragment() {
        EventBus.getDefault().post(new ChartDetailFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.main_navigation_discover)));
        // The cast and getActivity call fail if the fragment is detached or hosted by another
        // activity type. Any exception is printed and the screen stays open.
        try {
            MainActivity mainActivity = ((MainActivity) getActivity());
            if (mainActivity.mChartDetailFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(mainActivity.mChartDetailFragment).commit();
                mainActivity.chartDetailOpened = false;
                mainActivity.chartDetailOpened = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(CloseChartDetailEvent event) {
        closeChartDetailFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns true for every key event, so all of them are consumed. Key-down events are
        // swallowed at once, and on key-up only back and soft-left trigger a close.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    Log.d("TEST", keyCode + "");
                    closeChartDetailFragment();
                    break;
                case KeyEvent.KEYCODE_SOFT_LEFT:
                    Log.d("TEST", keyCode + "");
                    closeChartDetailFragment();
                    break;
            }

            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With registration in onStart and unregistration in onStop, CloseChartDetailEvent is
        // handled only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken in onCreateView. Calling unbind again on the same
        // binder would throw.
        unbinder.unbind();
    }


    /**
     * FragmentStatePagerAdapter destroys page fragments that move away and saves their state, so
     * getItem can be called again for a position and must build a new instance each time.
     */
    private class ChartDetailAdapter extends FragmentStatePagerAdapter {

        public ChartDetailAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so only positions 0 and 1 are requested.
            switch (position){
                case 0:
                    return RecentTabFragment.newInstance("_USER_RECENT_TAB__", "");
                case 1:
                    // Only the trendingTagName argument is passed on. If this fragment has no
                    // arguments, the rappers tab gets none.
                    RecentRapperTabFragment recentRapperTabFragment = new RecentRapperTabFragment();
                    if (getArguments() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("trendingTagName", getArguments().getString("trendingTagName"));
                        recentRapperTabFragment.setArguments(bundle);
                    }
                    return recentRapperTabFragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources, so this needs the fragment attached to a context.
            switch (position) {
                case 0:
                    return getString(R.string.str_raps);
                case 1:
                    return getString(R.string.str_rappers_text);
            }
            return super.getPageTitle(position);
        }
    }


    private ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int pageIndex) {

                }

                @Override
                public void onPageScrolled(int first, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
}
