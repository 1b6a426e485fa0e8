/*
 * Runs a search screen with four pages (beats, users, tags, raps) in a ViewPager under a
 * SearchView, and sends the typed query to the page that is currently selected. The shared
 * currentPosition field links the parts: tab selection and setDesiredSearchParameter write it, and
 * the query listener reads it to pick the target fragment and the analytics content type. EventBus
 * events, delivered only between onStart and onStop, open contest, profile and beat-detail
 * fragments and the beat player widget over the search UI. Rap and beat option clicks from bottom
 * sheets are dispatched here, including a vote flow that ends in a result dialog.
 */
package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.CloseGlobalEvent;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.CustomVotingDialog;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.events.BeatOptionBottomSheetEvent;
import me.dorvira.dorvira.events.BeatPlayerShownEvent;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToBeatChartDetailEvent;
import me.dorvira.dorvira.events.discovernew.NavigateToContestEvent;
import me.dorvira.dorvira.events.media.BeatPlayerUpdateEvent;
import me.dorvira.dorvira.events.media.BeatPlayerVisibilityEvent;
import me.dorvira.dorvira.events.media.PlayerVisibilityEvent;
import me.dorvira.dorvira.media.view.BaseMediaActivity;
import me.dorvira.dorvira.media.view.BeatPlayerWidgetFragment;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.PostRapVoteRequest;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.RemixesActivity;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.fragments.GlobalBeatSearchFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRappersFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRapsFragment;
import me.dorvira.dorvira.views.main.fragments.SearchBaseFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ContestListNotWinningFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

import retrofit2.Call;
import retrofit2.Response;

public class GlobalFragmentActivity extends BaseMediaActivity implements MediaBrowserFragmentListener, CustomVotingDialog.IDialogListener, View.OnClickListener, BottomSheetClickListener {

    /**
     * These values serve both as switch cases and as ViewPager positions, so they must match the
     * order in which GlobalSearchAdapterPagerAdapter adds its four fragments.
     */
    private static final int BEATS_TAB = 0, RAPPER_TAB = 1, TAGS_TAB = 2, RAPS_TAB = 3;
    /**
     * Static, so the value is shared by every instance of this activity;
     * onEvent(NavigateToContestEvent) overwrites it with the event's caller name.
     */
    public static String previousPage = "Dorvira";
    /**
     * Its visibility follows PlayerVisibilityEvent.
     */
    @BindView(R.id.controls_container)
    CardView cardView;
    /**
     * Holds the beat player widget; its visibility follows BeatPlayerVisibilityEvent.
     */
    @BindView(R.id.controls_container_beat)
    CardView controlsContainer;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    GlobalSearchAdapterPagerAdapter globalSearchAdapter;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.iv_share)
    public ImageView ivMore;
    @BindView(R.id.btn_rapnow)
    public Button btn_rapnow;
    @BindView(R.id.toolbar_profile_image)
    CircleImageView toolbar_profile_image;
    /**
     * Kept after the first NavigateToBeatChartDetailEvent so later events can reuse the same
     * instance.
     */
    public BeatsDetailFragment mBeatsDetailFragment;
    /**
     * Created once and reused by later contest events; permission results are also forwarded to
     * it.
     */
    public ContestListNotWinningFragment mContestListNotWinningFrag;
    Unbinder unbinder;
    private SearchView searchView;
    public Fragment newProfileFragment;
    private ViewPager mSearchPager;
    public boolean beatsdetailsOpened = false;
    public boolean contestOpened = false;
    /**
     * Index of the selected search page, from 0 to 3; the query listener uses it to choose the
     * fragment that receives the text.
     */
    int currentPosition = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_global_serch);

        // Binding must come before initViews, which reads the bound toolbar, tab layout and button
        // fields.
        unbinder = ButterKnife.bind(this);
        initViews();
    }


    /**
     * Visibility is applied from the event first. If a beat is attached and the container is now
     * visible, only an update event is posted for the existing widget. If the flag was false but a
     * beat is present, the container is forced visible and a new widget fragment carrying that
     * beat replaces the old one.
     */
    public void onEvent(BeatPlayerVisibilityEvent event) {
        controlsContainer.setVisibility(event.getIsVisible() ? View.VISIBLE : View.GONE);

        if (event.getBeat() != null) {
            if (controlsContainer.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new BeatPlayerUpdateEvent(event.getBeat(), false));
            } else {
                controlsContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BeatPlayerShownEvent());
                Fragment fragment = new BeatPlayerWidgetFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(getString(R.string.intent_beat_obj), event.getBeat());
                fragment.setArguments(bundle);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_beat_player, fragment);
                // The back-stack entry lets Back remove the widget, and commitAllowingStateLoss
                // avoids an IllegalStateException if the event arrives after state has been saved.
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
            }
        }
    }

    private void initViews() {
        mSearchPager = (ViewPager) findViewById(R.id.vpPager);
        // Linking before the adapter is set is fine: TabLayout watches the pager for adapter
        // changes and builds its tabs from getPageTitle once setAdapter runs.
        tabLayout.setupWithViewPager(mSearchPager);

        searchView = (SearchView) findViewById(R.id.search_searchview);
        globalSearchAdapter = new GlobalSearchAdapterPagerAdapter(getSupportFragmentManager());

        // With four pages and a limit of 4, every page stays created once the pager has laid out,
        // so the isAdded checks below normally pass for all tabs.
        mSearchPager.setOffscreenPageLimit(4);
        mSearchPager.setAdapter(globalSearchAdapter);

        // Opens the search field expanded and focused so the user can type at once.
        searchView.requestFocus();
        searchView.onActionViewExpanded();
        searchView.setIconified(false);

        toolbar_title.setText(getString(R.string.search));
        btn_rapnow.setVisibility(View.GONE);
        toolbar_profile_image.setVisibility(View.VISIBLE);
        toolbar_profile_image.setOnClickListener(this);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The keyboard is only requested on focus gain and not while the activity is
                // finishing.
                if (b && !GlobalFragmentActivity.this.isFinishing()) {
                    Utils.showKeyboard(view, GlobalFragmentActivity.this);
                }
            }
        });


        // search_close_btn is the AppCompat SearchView's built-in clear button; replacing its
        // listener makes it reset every page instead of only clearing the text.
        final ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSearchText();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every listed tab stores its index and hides the rap-now button. Any other
                // position leaves currentPosition unchanged.
                switch (tab.getPosition()) {
                    case BEATS_TAB:
                        currentPosition = BEATS_TAB;
                        showHideRapNowButton(false);
                        break;

                    case RAPPER_TAB:
                        currentPosition = RAPPER_TAB;
                        showHideRapNowButton(false);

                        break;

                    case TAGS_TAB:
                        currentPosition = TAGS_TAB;
                        showHideRapNowButton(false);

                        break;

                    case RAPS_TAB:
                        currentPosition = RAPS_TAB;
                        showHideRapNowButton(false);

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // A non-empty query goes to the current page only if that fragment is attached. It
                // is then reported through Avo.searchResultAction; for example, a submit on tab 1
                // reports ContentType.USER.
                if (query != null && !query.isEmpty() && !query.equalsIgnoreCase("") && query.length() > 0) {

                    if (globalSearchAdapter.getItemAt(currentPosition).isAdded()) {
                        globalSearchAdapter.getItemAt(currentPosition).onQueryTextSubmit(query);
                    }

                    // BEAT is the default for any position outside the four cases.
                    Avo.ContentType contentType = Avo.ContentType.BEAT;
                    switch (currentPosition) {
                        case BEATS_TAB:
                            contentType = Avo.ContentType.BEAT;
                            break;
                        case RAPPER_TAB:
                            contentType = Avo.ContentType.USER;
                            break;
                        case TAGS_TAB:
                            contentType = Avo.ContentType.TAG;
                            break;
                        case RAPS_TAB:
                            contentType = Avo.ContentType.TRACK;
                            break;
                    }
                    Avo.searchResultAction(query, contentType, Avo.View.SEARCH, "", "");

                    // Returning true marks the submit as handled, so SearchView skips its default
                    // action.
                    return true;
                } else if (query.isEmpty()) {
                    if (globalSearchAdapter.getItemAt(currentPosition).isAdded()) {
                        globalSearchAdapter.getItemAt(currentPosition).onQueryTextSubmit(query);

                    }

                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // Empty text is never passed on. Unlike a submit, no isAdded check is made here
                // before the call.
                if (query != null && !query.isEmpty()) {
                    globalSearchAdapter.getItemAt(currentPosition).onQueryTextChange(query);
                }
                return false;
            }
        });

        // The search always starts on the beats page.
        setDesiredSearchParameter(BEATS_TAB);
    }

    public void closeSearchView() {
        // Clearing focus keeps the focus listener above from reopening the keyboard.
        searchView.clearFocus();

        // IME_FLAG_NO_FULLSCREEN stops the keyboard from taking over the whole screen with its own
        // edit field in landscape.
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);


    }

    /**
     * Both tab selection and onResume call this with false, so the button stays hidden on this
     * screen.
     */
    public void showHideRapNowButton(boolean set) {
        if (set)
            btn_rapnow.setVisibility(View.VISIBLE);
        else
            btn_rapnow.setVisibility(View.GONE);
    }

    public void onEvent(CloseGlobalEvent event) {
        closeGlobalFragment();
    }

    private void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    private void closeGlobalFragment() {
        finish();

    }


    /**
     * Titles pushed by media fragments are ignored, so the toolbar keeps the search title set in
     * initViews.
     */
    @Override
    public void setToolbarTitle(CharSequence title) {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop keep the pair balanced, because EventBus
        // rejects a second register of the same subscriber. De.greenrobot EventBus finds the
        // onEvent methods here by their name.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    public void clearSearchText() {
        // The change listener ignores empty text, so each attached page is given an explicit empty
        // submit to reset its results.
        searchView.setQuery("", true);

        if (globalSearchAdapter.getItemAt(BEATS_TAB).isAdded()) {
            globalSearchAdapter.getItemAt(BEATS_TAB).onQueryTextSubmit("");
        }
        if (globalSearchAdapter.getItemAt(RAPPER_TAB).isAdded()) {
            globalSearchAdapter.getItemAt(RAPPER_TAB).onQueryTextSubmit("");
        }
        if (globalSearchAdapter.getItemAt(TAGS_TAB).isAdded()) {
            globalSearchAdapter.getItemAt(TAGS_TAB).onQueryTextSubmit("");
        }
        if (globalSearchAdapter.getItemAt(RAPS_TAB).isAdded()) {
            globalSearchAdapter.getItemAt(RAPS_TAB).onQueryTextSubmit("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showHideRapNowButton(false);
    }

    /**
     * Builds the four page fragments once in its constructor and returns those instances by
     * position; getItemAt exposes them as SearchBaseFragment so the activity can pass queries to
     * them.
     */
    public class GlobalSearchAdapterPagerAdapter extends FragmentPagerAdapter {
        private final List<SearchBaseFragment> mData = new ArrayList<>();

        GlobalSearchAdapterPagerAdapter(FragmentManager fm) {
            super(fm);

            mData.add(GlobalBeatSearchFragment.Companion.newInstance());
            mData.add(GlobalSearchRappersFragment.newInstance(RAPPER_TAB));
            mData.add(GlobalSearchFragment.newInstance(TAGS_TAB));
            // The raps page gets its own media id string so its playback list stays separate from
            // other feeds.
            mData.add(GlobalSearchRapsFragment.newInstance(RAPS_TAB, "_FEED_GLOBAL_SEARCH_"));
        }

        @Override
        public Fragment getItem(int position) {
            return mData.get(position);
        }

        SearchBaseFragment getItemAt(int position) {
            return mData.get(position);
        }


        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount is always 4, so only positions 0 to 3 reach this method and the fallback
            // after the switch is not used for them.
            switch (position) {
                case RAPPER_TAB:

                    return getString(R.string.str_users_text);
                case TAGS_TAB:
                    return getString(R.string.str_tags_text);


                case RAPS_TAB:
                    return getString(R.string.str_raps);


                case BEATS_TAB:
                    return getString(R.string.str_beat_text);


            }
            return "Songs";
        }
    }


    @Override
    protected Menu getMenu() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The cached contest fragment is passed the results whenever it has been created, even if
        // it is not currently added.
        if (mContestListNotWinningFrag != null) {
            mContestListNotWinningFrag.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void setDesiredSearchParameter(int searchType) {
        // Stores the page index and sets the hint; setStatesForOptions then moves the pager to
        // that page.
        this.currentPosition = searchType;
        searchView.setQueryHint(getString(R.string.search));
        setStatesForOptions();
    }

    void setStatesForOptions() {
        // Posting waits until the pager has been laid out. The page change also selects the
        // matching tab through setupWithViewPager, whose listener writes currentPosition again.
        mSearchPager.post(() -> mSearchPager.setCurrentItem(currentPosition, true));


    }

    public void onEvent(PlayerVisibilityEvent event) {
        // This only toggles the card; its content is managed elsewhere.
        cardView.setVisibility(event.getIsVisible() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings after the base class has torn down.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground.
        Utils.hideSoftKeyboard(this);
    }

    /**
     * Since contestOpened is reset to false first, the branch below depends only on whether the
     * cached fragment is attached. The first event creates and adds the fragment. A later event
     * for a detached fragment adds it again with new arguments. An event while it is attached only
     * detaches and reattaches it, which rebuilds its view with the arguments it already had, not
     * this event's data.
     */
    public void onEvent(NavigateToContestEvent event) {
        contestOpened = false;
        GlobalFragmentActivity.previousPage = event.getCallerName();
        if (mContestListNotWinningFrag == null) {
            mContestListNotWinningFrag = new ContestListNotWinningFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", event.getPosition());
            bundle.putString("arg_media_id", "_FEED_CONTEST_TAB__");
            // Contest data comes from the response when there is one; otherwise the tag id is
            // used. For example, a null response and null tag id give contestID "" and no
            // contestName.
            if (event.getmContestResponse() != null) {
                bundle.putString("contestID", event.getmContestResponse() != null ? event.getmContestResponse().getId() : "");
                bundle.putString("contestName", event.getmContestResponse() != null ? event.getmContestResponse().getName() : "");
                bundle.putParcelable("mContestResponse", event.getmContestResponse());
            }
            else {
                bundle.putString("contestID", event.getTagID() != null ? event.getTagID() : "");
            }

            mContestListNotWinningFrag.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // add, unlike replace, keeps the search UI beneath the contest list, and the
            // back-stack entry lets Back remove it.
            ft.add(R.id.main_content_area, mContestListNotWinningFrag);
            ft.addToBackStack(null);
            ft.commit();
            contestOpened = true;
        } else {
            if (!contestOpened && !mContestListNotWinningFrag.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", event.getPosition());
                bundle.putString("arg_media_id", "_FEED_CONTEST_TAB__");
                if (event.getmContestResponse() != null) {
                    bundle.putString("contestID", event.getmContestResponse() != null ? event.getmContestResponse().getId() : "");
                    bundle.putString("contestName", event.getmContestResponse() != null ? event.getmContestResponse().getName() : "");
                    bundle.putParcelable("mContestResponse", event.getmContestResponse());
                }
                else {
                    bundle.putString("contestID", event.getTagID() != null ? event.getTagID() : "");
                }

                mContestListNotWinningFrag.setArguments(bundle);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.main_content_area, mContestListNotWinningFrag);
                ft.addToBackStack(null);
                ft.commit();
                contestOpened = true;
            } else {
                // Re-attach to refresh the already shown contest list
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.detach(mContestListNotWinningFrag);
                ft.attach(mContestListNotWinningFrag);
                ft.commit();
            }
        }
    }

    public void onEvent(NavigateToProfileEvent event) {
        // A null user id becomes "". Each event creates a new profile fragment rather than reusing
        // one.
        String userID = event.getUserID() != null ? event.getUserID() : "";
        newProfileFragment = new UserProfileRecyclerFragment();
        Utils.hideSoftKeyboard(this);
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        newProfileFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same slide pair serves for entering, exiting and the two pop directions.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment,
                R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        fragmentTransaction.replace(R.id.main_content_area, newProfileFragment);
        // The back-stack entry is named after the fragment class, so it can be popped by that
        // name.
        fragmentTransaction.addToBackStack(UserProfileRecyclerFragment.class.getName());
        fragmentTransaction.commit();
    }

    public void onEvent(NavigateToBeatChartDetailEvent event) {
        beatsdetailsOpened = false;
        // If the cached detail fragment is attached, it gets a title and image bundle and is
        // replaced in place. No back-stack entry is added, so Back skips this change.
        if (mBeatsDetailFragment != null && mBeatsDetailFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("beatName", event.getmBeatChartResponse().getTitle());
            bundle.putString("beatImage", event.getmBeatChartResponse().getImagefile());
            mBeatsDetailFragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.main_content_area, mBeatsDetailFragment);
            ft.commitAllowingStateLoss();
            beatsdetailsOpened = true;
        } else {
            mBeatsDetailFragment = new BeatsDetailFragment();
            Bundle bundle = new Bundle();
            // Callers named feed or rcPlayer (any case) supply getmBeatChartResponse as the beat;
            // every other caller supplies getmBeatChartResp. The caller name is always stored as
            // fragment_type.
            if (event.getCallerName().equalsIgnoreCase("feed")) {
                bundle.putString("fragment_type", event.getCallerName());
                bundle.putParcelable("beatObject", event.getmBeatChartResponse());
            } else if (event.getCallerName().equalsIgnoreCase("rcPlayer")) {
                bundle.putString("fragment_type", event.getCallerName());
                bundle.putParcelable("beatObject", event.getmBeatChartResponse());
            } else {
                bundle.putString("fragment_type", event.getCallerName());
                bundle.putParcelable("beatObject", event.getmBeatChartResp());
            }
            mBeatsDetailFragment.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.main_content_area, mBeatsDetailFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            beatsdetailsOpened = true;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toolbar profile image works as a back button on this screen.
            case R.id.toolbar_profile_image:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRapOptionClick(RapOption rapOption, Rap rap, Avo.View view, OwnerRapData ownerRapData) {
        switch (rapOption) {

            case SHARE_TRACK:
                Utils.shareRap(rap, rap.get_id(), this, view);

                break;

            case LISTEN_TO_ORIGINAL_TRACK:
                Intent intent = new Intent(this, RapDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK starts the detail screen in a new task when one is
                // needed. The rap's getoRap value is sent under the beatObject key.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("beatObject", rap.getoRap());
                startActivity(intent);
                break;

            case REMIX_ORIGINAL_TRACK:
                Utils.remixOnRap(this, rap, true);
                break;

            case VIEW_PROFILE:
                // The group sheet opens only for exactly two featured users with different ids
                // (compared case-insensitively). For example, featuring [A, A] or three entries
                // falls through to the owner's profile. That profile event is also handled by this
                // activity's own subscriber while it is registered.
                if (rap.getFeaturing() != null && rap.getFeaturing().size() == 2 && !rap.getFeaturing().get(0).get_id().equalsIgnoreCase(rap.getFeaturing().get(1).get_id())) {
                    Utils.openGroupRapBottomSheet(this, rap.getFeaturing(), Boolean.FALSE);
                }
                else {
                    EventBus.getDefault().post(new NavigateToProfileEvent(rap.getOwner().get_id(), "FeedFollowingFragment"));
                    EventBus.getDefault().post(new EnterFullScreenEvent(true));
                }
                break;

            case REMIX:
                Utils.remixOnRap(this, rap, false);
                break;

            case RENAME_RAP:
                if (Utils.isNetworkAvailable(this)) {
                    // Playback is stopped before the studio screen opens. The rap's tags are sent
                    // to it as a Gson JSON string.
                    if (MediaControllerCompat.getMediaController(this) != null)
                        MediaControllerCompat.getMediaController(this).getTransportControls().stop();
                    startActivity(StudioShareActivityNew.Companion.makeIntent(this, rap.get_id(), true, rap, true, "", "", false, rap.isIsRemix(), new Gson().toJson(rap.getTags())));
                } else {
                    Utils.showSnackBar(this, getResources().getString(R.string.str_check_internet));
                }
                break;
            case DOWNLOAD_RAP:
                MethodUtilsKt.downloadRap(rap, this, view);
                break;

            case VOTE_TO_WIN:
                // The activity is passed twice, as a Context and as the dialog's listener;
                // onVotingYesPress, from that listener interface, posts the vote.
                CustomVotingDialog dialog = new CustomVotingDialog(this, this, getString(R.string.you_sure), getString(R.string.you_only_get_votes), rap, true);
                dialog.show();
                break;
            case SHARE_BEAT:
                Utils.shareBeat(rap, view, this);
                break;
            case LISTEN_TO_ALL_REMIXES:
                Intent intentToRemixActivity = new Intent(this, RemixesActivity.class);
                intentToRemixActivity.putExtra(getString(R.string.intent_rap_id), rap.get_id());
                startActivity(intentToRemixActivity);
                break;

        }
    }

    @Override
    public void onBeatOptionClick(RapOption rapOption, Beat beat, Avo.View view) {
        // Beat options are not handled here; they are re-posted as a BeatOptionBottomSheetEvent
        // for whichever subscriber handles them.
        EventBus.getDefault().post(new BeatOptionBottomSheetEvent(beat, view, rapOption));
    }

    @Override
    public void onVotingYesPress(Rap rap) {
        // The vote is identified by the rap's voting tag id and the rap id, and is sent for the
        // user held in the inherited userObject.
        PostRapVoteRequest postRapVoteRequest = new PostRapVoteRequest(rap.getVotingTagId(), rap.get_id());
        // Only an HTTP 200 response with a body opens the result dialog; a failed request says to
        // try later.
        networkManager.postVote(postRapVoteRequest, userObject.getUserId()).enqueue(new retrofit2.Callback<RCResponse>() {
            @Override
            public void onResponse(Call<RCResponse> call, Response<RCResponse> response) {
                // Other statuses, such as 201 or 400, end silently with no dialog and no snackbar.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    boolean success = response.body().isSuccess();
                    setVotingDialogText(message, success);
                }

            }

            @Override
            public void onFailure(Call<RCResponse> call, Throwable t) {
                t.printStackTrace();
                // Only transport-level failures get here, and they show the try-later snackbar.
                Utils.showSnackBar(GlobalFragmentActivity.this, getString(R.string.str_try_later));
            }
        });

    }

    // The first line of the server message is the title, the second the body
    private void setVotingDialogText(String text, boolean success) {
        // The message is split on newlines into a title and a body. For example, "Voted\nThanks"
        // gives title "Voted" and body "Thanks". A message with no newline keeps an empty title
        // and the whole text as the body. "A\nB\nC" drops C. "Title\n" splits to one element
        // because trailing empty strings are removed, so the body stays "Title\n".
        String result = "";
        String button = "";
        if (!text.isEmpty() && text.contains("\n")) {
            String[] animalsArray = text.split("\n");
            if (animalsArray.length > 0) {
                result = animalsArray[0];
                text = animalsArray.length > 1 ? animalsArray[1] : text;
            }
        }
        // The button reads OK for an unsuccessful vote and Done for a successful one.
        button = !success ? getString(R.string.btn_ok) : getString(R.string.done);
        // This constructor with a button label shows the result, unlike the confirmation dialog
        // opened from VOTE_TO_WIN.
        CustomVotingDialog dialog = new CustomVotingDialog(this, this, result, text, button);
        dialog.show();
    }
}
