/*
 * Hosts a three-page pager of feed lists below a header and an area for a beat player widget. The
 * pager cannot be swiped, so pages change only through the three tab views or a
 * NavigateToFragmentEvent. The header's badge image and title visibility follow the user's gold
 * subscription flag. The onEvent methods receive events from the default EventBus and use the
 * binding, so they depend on the view existing. The fragment registers on the bus in onStart and
 * unregisters in onDestroy. The pager adapter stores each page it builds into fields, and onResume
 * and refreshFeedFeatured use those fields to trigger refreshes.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.FragmentFeedBinding;
import me.dorvira.dorvira.events.BeatPlayerShownEvent;
import me.dorvira.dorvira.events.NavigateToFragmentEvent;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.events.UserSubscriberEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MessagesActivity;
import me.dorvira.dorvira.views.main.activities.HomeFeedGoldFeaturingActivity;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFeaturedFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment;
import me.dorvira.dorvira.views.main.fragments.HomeFeedFeaturedBeatsFragment;

public class FeedFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the requested page index.
     */
    private final static String CURRENT_ITEM = "current_item";
    /**
     * Set by FeedAdapter.getItem when the pager builds page 1 and stays null until then, so every
     * use checks for null first.
     */
    FeedFeaturedFragment feedFeaturedFragment;
    FeedFollowingFragment feedFollowingFragment;
    HomeFeedFeaturedBeatsFragment homeFeedFeaturedBeatsFragment;
    /**
     * Cached subscription flag, first read from stored user data in onViewCreated and later
     * overwritten by UserSubscriberEvent.
     */
    boolean isGoldSubscriber = false;
    private FragmentFeedBinding binding = null;

    /**
     * Packs the page index into the arguments bundle; for example, newInstance(2) produces a
     * bundle holding current_item = 2.
     */
    public static FeedFragment newInstance(int setFeedCurrentItem) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putInt(CURRENT_ITEM, setFeedCurrentItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup
            container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with the beats tab flagged, to match page 0, which is selected below.
        binding.setIsBeat(true);

        // The child fragment manager ties the pages' lifecycles to this fragment rather than to
        // the activity.
        FragmentStatePagerAdapter adapter = new FeedAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setSwipeEnabled(false);
        binding.viewPager.setCurrentItem(0);
        // With a limit of 3 and only three pages, each page stays alive once it has been built,
        // instead of being rebuilt on revisit.
        binding.viewPager.setOffscreenPageLimit(3);

        // requireActivity throws if the fragment is not attached; the flag comes from the stored
        // user object.
        isGoldSubscriber = Utils.loadUserObjectData(requireActivity()).isGoldSubscriber();

        // INVISIBLE hides the title but keeps its layout space, unlike GONE.
        if (isGoldSubscriber) {
            binding.imgGoGold.setImageResource(R.drawable.ico_dorvira_gold_home);
            binding.txtTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.imgGoGold.setImageResource(R.drawable.ico_go_gold);
            binding.txtTitle.setVisibility(View.VISIBLE);
        }

        binding.imgGoGold.setOnClickListener(v -> {
            // The flag is reread on each click, not taken from the field, so the branch follows
            // the stored user data at the moment of the tap.
            boolean isSubscriber = Utils.loadUserObjectData(requireActivity()).isGoldSubscriber();
            if (!isSubscriber) {
                // For non-subscribers, passes the HOME_FEED_BADGE trigger name to the manager
                // singleton, with null parameters and a callback that returns null.
                SuperwallManager.INSTANCE.register(Avo.Trigger.HOME_FEED_BADGE.toString(), null,() -> null, null);
            } else {
                startActivity(new Intent(getContext(), HomeFeedGoldFeaturingActivity.class));
            }
        });

        binding.imgNotification.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), MessagesActivity.class)));

        binding.imgHelp.setOnClickListener(view1 -> MethodUtilsKt.openCustomerSupportHelpCenter());

        // Each tab sets exactly one of the three binding flags to true and selects its page:
        // tabBeats selects 0, tabSongs selects 1, tabArtist selects 2.
        binding.tabBeats.setOnClickListener(v -> {
            binding.setIsBeat(true);
            binding.setIsArtist(false);
            binding.setIsSong(false);
            binding.viewPager.setCurrentItem(0);
        });

        binding.tabSongs.setOnClickListener(v -> {
            binding.setIsBeat(false);
            binding.setIsArtist(false);
            binding.setIsSong(true);
            binding.viewPager.setCurrentItem(1);
        });

        binding.tabArtist.setOnClickListener(v -> {
            binding.setIsBeat(false);
            binding.setIsArtist(true);
            binding.setIsSong(false);
            binding.viewPager.setCurrentItem(2);
        });
    }

    /**
     * Takes the flag from the event instead of reloading stored data, and updates both the field
     * and the header.
     */
    public void onEvent(UserSubscriberEvent event) {
        isGoldSubscriber = event.isGoldSubscriber();
        if (isGoldSubscriber) {
            binding.imgGoGold.setImageResource(R.drawable.ico_dorvira_gold_home);
            binding.txtTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.imgGoGold.setImageResource(R.drawable.ico_go_gold);
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a beat attached, the container always ends up visible. If the event shows it, the
     * existing player gets a BeatPlayerUpdateEvent. If the event hides it (isVisible false), the
     * else branch shows it again, posts BeatPlayerShownEvent and places a new player fragment.
     * Without a beat, only the visibility changes.
     */
    public void onEvent(BeatPlayerVisibilityEvent event) {
        binding.controlsContainer.setVisibility(event.getIsVisible() ? View.VISIBLE : View.GONE);
        if (event.getBeat() != null) {
            if (binding.controlsContainer.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new BeatPlayerUpdateEvent(event.getBeat(), false));
            } else {
                binding.controlsContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BeatPlayerShownEvent());
                Fragment player = new BeatPlayerWidgetFragment();
                Bundle args = new Bundle();
                // The beat travels in the arguments under the string-resource key intent_beat_obj.
                args.putParcelable(getString(R.string.intent_beat_obj), event.getBeat());
                player.setArguments(args);

                // When the fragment is detached, getActivity returns null; the container is still
                // shown, but no player is placed.
                if (getActivity() != null) {
                    // Uses the activity's fragment manager, so R.id.fragment_beat_player is looked
                    // up in the activity's views and the replacement goes on the activity's back
                    // stack.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_beat_player, player);
                    transaction.addToBackStack(null);
                    // commitAllowingStateLoss lets the commit run even after the activity has
                    // saved its state, but the transaction is then not kept if that state is
                    // restored.
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after onStop, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped but still alive.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.hideSoftKeyboard(requireActivity());

        // Refreshes only pages the adapter has already built; the page-0 fragment is not refreshed
        // here.
        if (feedFeaturedFragment != null)
            feedFeaturedFragment.onRefresh();

        if (feedFollowingFragment != null)
            feedFollowingFragment.onRefresh();
    }

    /**
     * Lets callers reload the featured page alone; it does nothing before that page exists.
     */
    public void refreshFeedFeatured() {
        if (feedFeaturedFragment != null)
            feedFeaturedFragment.onRefresh();
    }

    /**
     * Unlike the UserSubscriberEvent handler, rereads the flag from stored user data and leaves
     * the isGoldSubscriber field unchanged.
     */
    public void onEvent(NotificationEvent event) {
        boolean isSubscriber = Utils.loadUserObjectData(requireActivity()).isGoldSubscriber();
        if (isSubscriber) {
            binding.imgGoGold.setImageResource(R.drawable.ico_dorvira_gold_home);
            binding.txtTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.imgGoGold.setImageResource(R.drawable.ico_go_gold);
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(NavigateToFragmentEvent event) {
        // Smooth-scrolls to the index carried by the event; the binding's tab flags are not
        // changed here.
        binding.viewPager.setCurrentItem(event.getNewPage(), true);
    }

    /**
     * A non-static inner class, so getItem can store the pages it creates into the outer
     * fragment's fields.
     */
    private class FeedAdapter extends FragmentStatePagerAdapter {

        public FeedAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    homeFeedFeaturedBeatsFragment = HomeFeedFeaturedBeatsFragment.Companion.newInstance("", false, "");
                    return homeFeedFeaturedBeatsFragment;
                }
                case 1: {
                    feedFeaturedFragment = FeedFeaturedFragment.newInstance("__FEED_FEATURED__");
                    return feedFeaturedFragment;
                }
                case 2: {
                    feedFollowingFragment = FeedFollowingFragment.newInstance("__FEED_FOLLOWING__");
                    return feedFollowingFragment;
                }

                // Positions run only from 0 to 2 because getCount returns 3.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must match the three cases in getItem and the three tab handlers.
            return 3;
        }

    }
}
