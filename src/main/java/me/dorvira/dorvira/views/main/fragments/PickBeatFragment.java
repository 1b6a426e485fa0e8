/*
 * Shows the beat picker screen: a four-page tab pager of beat lists, a horizontal row of beat
 * collections, a search entry and an upgrade banner. onCreate reads optional arguments.
 * onCreateView builds the pager and chooses its starting page from them, wires the click handlers
 * and starts the collection request. That request's callback fills the shared collectionList in
 * place. EventBus events received while the fragment is registered (onStart to onDestroy) toggle
 * the upgrade banner and show or update the beat player widget. Every handler first checks that
 * the view still exists.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.AudioProgressEvent;
import me.dorvira.dorvira.events.BeatPlayerShownEvent;
import me.dorvira.dorvira.events.NotificationEvent;
import me.dorvira.dorvira.events.UserSubscriberEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.helpers.SuperpoweredPlayer;
import me.dorvira.dorvira.managers.BeatSearchFragment;
import me.dorvira.dorvira.managers.SuperwallManager;
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment;
import me.dorvira.dorvira.rest.discover.ContestDataResponse;
import me.dorvira.dorvira.rest.discover.TypeContestResponse;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.AllBeatPlaylistsActivity;
import me.dorvira.dorvira.views.main.adapters.BeatCollectionAdapter;
import me.dorvira.dorvira.views.main.fragments.studio.AllBeatsFragments;
import me.dorvira.dorvira.views.main.fragments.studio.FavoriteBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.studio.NewBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.studio.TrendingBeatsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Views are bound in onCreateView and released in onDestroyView. Network and event callbacks that
 * arrive outside that window return early on a null getView().
 */
public class PickBeatFragment extends BaseFragment {

    @BindView(R.id.vpPager)
    NoSwipeViewPager vpPager;
    @BindView(R.id.collection)
    RecyclerView mRecyclerView;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.toolbar_search)
    TextView toolbarSearch;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_view_all)
    TextView btnViewAll;
    @BindView(R.id.controls_container)
    CardView controlsContainer;
    @BindView(R.id.lnr_go_gold)
    LinearLayout lnrGoGold;
    @BindView(R.id.img_close)
    AppCompatImageView imgClose;
    @BindView(R.id.img_go_gold)
    AppCompatImageView imgGoGold;
    @BindView(R.id.inbox_frame_layout)
    RelativeLayout inboxFrameLayout;

    String rapTag;
    /**
     * Stays null unless the arguments hold isRapNow set to true, so a non-null value always means
     * true; the tab adapter relies on this by testing only for null.
     */
    Boolean isRapNow;
    /**
     * filter picks the initial tab in onCreateView: "trending" gives 1, "New" 2, "Liked" 3, and
     * "featured" or any other text gives 0.
     */
    String filter, tagName;
    BeatCollectionAdapter mAdapter;
    /**
     * The collection adapter is given this list, so loadCollections clears and refills this
     * instance in place and then notifies the adapter, instead of assigning a new list.
     */
    ArrayList<ContestDataResponse> collectionList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    private Unbinder unbinder;

    /**
     * Passes an empty argument bundle, so onCreate finds no rapTag and leaves isRapNow, tagName
     * and filter null.
     */
    public static PickBeatFragment newInstance() {
        PickBeatFragment pickBeatFragment = new PickBeatFragment();
        Bundle args = new Bundle();
        pickBeatFragment.setArguments(args);
        return pickBeatFragment;
    }

    public static PickBeatFragment newInstance(String rapTag) {
        PickBeatFragment pickBeatFragment = new PickBeatFragment();
        Bundle args = new Bundle();
        args.putString("rapTag", rapTag);
        pickBeatFragment.setArguments(args);
        return pickBeatFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // tagName, isRapNow and filter are read only when isRapNow is present and true. For
        // example, isRapNow=false together with filter="New" leaves filter null, and the pager
        // opens on page 0.
        if (getArguments() != null) {
            rapTag = getArguments().getString("rapTag");
            if (getArguments() != null) {
                if (getArguments().containsKey("isRapNow")) {
                    if (getArguments().getBoolean("isRapNow")) {
                        tagName = getArguments().getString("tagName");
                        isRapNow = getArguments().getBoolean("isRapNow");
                        filter = getArguments().getString("filter");
                    }
                }
            }
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after the pager's adapter is set. The TabLayout takes its tab count and titles from
     * that adapter's getCount and getPageTitle.
     */
    void loadTabsForBeats() {
        mTabs.setupWithViewPager(vpPager);

        // Adds one more page listener so swipes move the tab indicator in step with the pager.
        vpPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beats, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Defaults to an empty string so the child page fragments never receive a null contest
        // name.
        String contestName = "";
        if (getArguments() != null && getArguments().containsKey("contestName")) {
            contestName = getArguments().getString("contestName");
        }

        vpPager.setAdapter(new DiscoverTabAdapter(getChildFragmentManager(),
                isRapNow, tagName, contestName));

        vpPager.setSwipeEnabled(true);
        vpPager.setCurrentItem(0);
        // With four pages, a limit of 4 keeps every page fragment in memory, so switching tabs
        // does not rebuild the lists.
        vpPager.setOffscreenPageLimit(4);
        if (filter != null) {
            // The strings are case-sensitive ("trending" but "New"), and their indices must match
            // the page order in DiscoverTabAdapter.getItem.
            switch (filter) {
                case "trending":
                    vpPager.setCurrentItem(1);
                    break;
                case "New":
                    vpPager.setCurrentItem(2);
                    break;
                case "Liked":
                    vpPager.setCurrentItem(3);
                    break;
                case "featured":
                    vpPager.setCurrentItem(0);
            }
        }
        vpPager.setHapticFeedbackEnabled(true);

        // Reads the stored user to decide the first banner state. Later subscription changes
        // arrive through the onEvent handlers below.
        if (Utils.loadUserObjectData(requireActivity()).isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        } else {
            lnrGoGold.setVisibility(View.VISIBLE);
        }

        // Closing hides the banner only until the view is rebuilt or a subscriber or notification
        // event resets its visibility.
        imgClose.setOnClickListener(v -> lnrGoGold.setVisibility(View.GONE));
        imgGoGold.setOnClickListener(v -> SuperwallManager.INSTANCE.register(Avo.Trigger.BEATS_PROMO_BANNER.toString(), null, () -> null, null));

        // The search fragment is added on top, not swapped in, and goes on the back stack, so Back
        // removes it and returns to this screen.
        toolbarSearch.setOnClickListener(v -> {
            final Fragment fragment = new BeatSearchFragment();
            final Bundle args = new Bundle();
            // Tells the search screen which screen opened it; the contest name is forwarded the
            // same way as for the pager pages.
            args.putString("lastFragment", "pick_beat");
            String contestName1 = "";
            if (getArguments() != null && getArguments().containsKey("contestName")) {
                contestName1 = getArguments().getString("contestName");
            }
            args.putString("contestName", contestName1);
            fragment.setArguments(args);

            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.container_beats, fragment, "beat_search")
                        .addToBackStack(null)
                        .commit();
            }
        });
        btnViewAll.setOnClickListener((v) -> {
            startActivity(new Intent(getContext(), AllBeatPlaylistsActivity.class));
        });
        loadTabsForBeats();
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new BeatCollectionAdapter(getContext(), collectionList);
        mRecyclerView.setAdapter(mAdapter);
        // Opening a collection starts the studio with isCollection true and isRapNow false,
        // passing the collection id as beatId and the same contest name as the pager.
        mAdapter.setClickListener((response, position) -> {
            if (getActivity() != null) {
                Intent rapRecordIntent = new Intent(getActivity(), RapStudioActivity.class);
                Bundle extraBundle = new Bundle();
                extraBundle.putBoolean("isRapNow", false);
                extraBundle.putString("beatId", response.get_id());
                extraBundle.putBoolean("isStudio", false);
                String contestName1 = "";
                if (getArguments() != null && getArguments().containsKey("contestName")) {
                    contestName1 = getArguments().getString("contestName");
                }
                extraBundle.putString("contestName", contestName1);
                extraBundle.putBoolean("isCollection", true);
                extraBundle.putSerializable("view", Avo.View.BEATS_FEED);
                rapRecordIntent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extraBundle);
                startActivity(rapRecordIntent);
            }
        });
        // Runs last, so mAdapter already exists when the response callback calls
        // notifyDataSetChanged.
        loadCollections();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulls the ButterKnife-bound views. Any later access must pass the getView() checks in
        // the callbacks first.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Stops shared playback when the fragment leaves its activity, so a previewed beat does
        // not keep playing after the screen is gone.
        SuperpoweredPlayer.getPlayer().stop();
        super.onDetach();
    }

    /**
     * EventBus calls onEventAsync methods on a background thread, so this handler must not touch
     * views.
     */
    public void onEventAsync(AudioProgressEvent event) {
        Timber.d("Audio Progress Event");
    }

    /**
     * Replaces the contents of collectionList with the results. When offline, it shows a
     * message instead. A failed call leaves the list unchanged and shows nothing.
     */
    private void loadCollections() {
        if (Utils.isNetworkAvailable(getActivity())) {

            // networkManager and userObject are inherited fields; the request runs asynchronously
            // and its result is handled in the callback below.
            networkManager.getBeatCollection(userObject.getUserId()).enqueue(new Callback<TypeContestResponse>() {

                @Override
                public void onResponse(Call<TypeContestResponse> call, Response<TypeContestResponse> response) {

                    // The response can arrive after onDestroyView, when mAdapter's RecyclerView
                    // and the bound views are gone, so the result is dropped.
                    if (getView() == null) {
                        return;
                    }

                    // Only a 200 response with a non-null body and data replaces the list; any
                    // other status keeps the previous contents.
                    if (response.code() == 200) {

                        if (response.body() != null && response.body().getData() != null) {
                            collectionList.clear();
                            collectionList.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<TypeContestResponse> call, Throwable t) {

                }

            });
        } else {
            // Offline, the request is not sent at all, and the collection row stays as it was,
            // empty on first load.
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.str_check_internet));
        }
    }

    public void onEvent(UserSubscriberEvent event) {
        if (getView() == null) {
            return;
        }
        // Uses the subscription flag carried by the event instead of reloading the stored user.
        if (event.isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        } else {
            lnrGoGold.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(NotificationEvent event) {
        if (getView() == null) {
            return;
        }
        // A notification carries no subscription state, so the stored user is reloaded to reset
        // the banner.
        if (Utils.loadUserObjectData(requireActivity()).isGoldSubscriber()) {
            lnrGoGold.setVisibility(View.GONE);
        } else {
            lnrGoGold.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(BeatPlayerVisibilityEvent event) {
        if (getView() == null) {
            return;
        }
        // The container first takes the visibility the event asks for; the beat check below can
        // override it.
        controlsContainer.setVisibility(event.getIsVisible() ? View.VISIBLE : View.GONE);

        // With a beat and a visible container, the existing player is told to switch beats. With a
        // beat but a hidden request, the container is forced visible and a new player widget
        // replaces whatever was there.
        if (event.getBeat() != null) {
            if (controlsContainer.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new BeatPlayerUpdateEvent(event.getBeat(), false));
            } else {
                controlsContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BeatPlayerShownEvent());
                Fragment newFragment = new BeatPlayerWidgetFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(getString(R.string.intent_beat_obj), event.getBeat());
                newFragment.setArguments(bundle);
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_beat_player, newFragment);
                    transaction.addToBackStack(null);
                    // commitAllowingStateLoss lets the event add the widget even after the
                    // activity has saved its state, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible. Registering an already registered
        // subscriber makes EventBus throw, so it is registered only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events still arrive while the view is destroyed or
        // stopped; the handlers' getView() checks cover that gap.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the four beat list pages lazily. Each page gets the tag name, whether isRapNow was
     * set, and the contest name captured at construction.
     */
    public class DiscoverTabAdapter extends FragmentPagerAdapter {
        Boolean isRapNow;
        String tagName;
        String contestName;

        public DiscoverTabAdapter(final FragmentManager mgr, Boolean isRapNow, String tagName, String contestName) {
            super(mgr);
            this.isRapNow = isRapNow;
            this.tagName = tagName;
            this.contestName = contestName;
        }

        @Override
        public int getCount() {
            // Fixed at four, so getItem and getPageTitle only receive positions 0 to 3 and their
            // default branches are not reached through the pager.
            return (4);
        }

        @Override
        public Fragment getItem(final int position) {

            switch (position) {
                case 0:
                    // isRapNow != null turns the nullable flag into a boolean. It is true only
                    // when the arguments held isRapNow set to true.
                    return AllBeatsFragments.newInstance(tagName, isRapNow != null, contestName);
                case 1:
                    return TrendingBeatsFragment.newInstance(tagName, isRapNow != null, contestName);
                case 2:
                    return NewBeatsFragment.newInstance(tagName, isRapNow != null, contestName);
                case 3:
                    return FavoriteBeatsFragment.newInstance(tagName, isRapNow != null, contestName);

                default:
                    return null;

            }
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return (getString(R.string.feed_section_featured));

                case 1:
                    return (getString(R.string.beat_section_trending));

                case 2:
                    return (getString(R.string.feed_section_new));

                case 3:
                    return ("Liked");

                default:
                    return ("Songs");

            }

        }

    }
}
