/*
 * Hosts one of two suggestion lists in a single content frame and swaps a user profile into that
 * same frame when a NavigateToProfileEvent arrives. onCreate reads the "screen" extra: "whofollow"
 * shows FollowSuggestScreenFragment, and any other value or a missing extra shows RcHotFragment
 * with fragmentCall "followsuggest"; the choice is stored in i as 1 or 2. Events are received only
 * between onResume and onPause, while the activity is registered on the default EventBus.
 * onBackPressed reads profileOpened and i to put the matching list back, and finishes only when no
 * profile is showing.
 */
package me.dorvira.dorvira.views.main.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.fragments.FollowSuggestScreenFragment;
import me.dorvira.dorvira.views.main.fragments.RcHotFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.leaderboard.LeaderBoardFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

public class FollowSuggestScreenActivity extends BaseActivity {

    public static final String TAG = "FollowSuggestScreenActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.main_content_area)
    FrameLayout main_content_area;
    /**
     * True while the profile fragment occupies main_content_area. onEvent sets it and
     * onBackPressed clears it, so it decides whether back restores a list or finishes.
     */
    public boolean profileOpened;
    /**
     * Created on the first profile event and kept after back is pressed, so later events reuse the
     * same instance instead of building a new one.
     */
    public UserProfileRecyclerFragment newProfileFragment;
    public String previousPage;
    public String userId;
    public boolean isPersonalProfile;
    public boolean profilePaused;
    private Unbinder unbinder;
    /**
     * 1 when the "whofollow" list was chosen in onCreate, 2 otherwise; onBackPressed uses it to
     * rebuild the same list the screen started with.
     */
    private int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the slide-up animation for this activity's entrance.
        overridePendingTransition(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        setContentView(R.layout.activity_follow_suggest);
        // Kept so that onDestroy can clear the three bound view fields again.
        unbinder = ButterKnife.bind(this);
        initToolbar();

        // getStringExtra returns null when the extra is absent, so the check below also tests for
        // null and falls through to the RcHotFragment branch.
        String screen = "";

        if (getIntent() != null)
            screen = getIntent().getStringExtra("screen");

        if (screen != null && screen.equalsIgnoreCase("whofollow")) {
            toolbarTitle.setText(R.string.main_navigation_str_who_to_follow);
            i = 1;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content_area, new FollowSuggestScreenFragment(), "whofollow")
                    .commit();
        } else {
            toolbarTitle.setText(R.string.str_who_to_follow_top);
            i = 2;
            Fragment fragment = new RcHotFragment();
            Bundle bundle = new Bundle();
            // Tells RcHotFragment which screen is hosting it; onBackPressed passes the same
            // argument and tag so the rebuilt list matches the first one.
            bundle.putString("fragmentCall", "followsuggest");
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_content_area, fragment, "followsuggest");
            transaction.commit();
        }
    }

    /**
     * Must run after ButterKnife.bind, because myToolbar is null until then.
     */
    private void initToolbar() {
        setSupportActionBar(myToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Sets the bound views to null before the base class tears down, so no view is touched
        // after this point.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Sends the toolbar Up button through onBackPressed, so it closes an open profile
                // the same way the back key does.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so profile and full-screen events reach this
        // activity only while it is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Example: opened with "whofollow" (i = 1) and then a profile is shown; the first back
        // puts a new FollowSuggestScreenFragment in place and clears profileOpened, and the second
        // back reaches finish().
        if (profileOpened && i == 1) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content_area, new FollowSuggestScreenFragment())
                    .commit();
            toolbarTitle.setText(getString(R.string.main_navigation_str_who_to_follow));
            profileOpened = false;
        } else if (profileOpened && i == 2) {
            Fragment fragment = new RcHotFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragmentCall", "followsuggest");
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content_area, fragment, "followsuggest")
                    .commit();
            toolbarTitle.setText(getString(R.string.str_who_to_follow_top));
            profileOpened = false;
        } else {
            finish();
        }
    }

    /**
     * Listens for open user profile emissions
     * @param navigateToProfileEvent Event carrying the user to show
     */
    public void onEvent(NavigateToProfileEvent navigateToProfileEvent) {
        // A null user id means the user's own profile. In that case userId keeps whatever value an
        // earlier event left in it.
        if (navigateToProfileEvent.getUserID() != null) {
            isPersonalProfile = false;
            userId = navigateToProfileEvent.getUserID();
        } else {
            isPersonalProfile = true;
        }
        profilePaused = false;
        previousPage = "Dorvira";

        /* Create and show the profile fragment the first time */
        if (newProfileFragment == null) {
            // The first event has no fragment yet, so one is created and replaces the current list
            // in the content frame.
            newProfileFragment = new UserProfileRecyclerFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The same slide-up animation is used for enter, exit, pop-enter and pop-exit.
            transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment,
                    R.anim.slide_in_up_fragment,
                    R.anim.slide_out_up_fragment);
            transaction.replace(R.id.main_content_area, newProfileFragment);
            transaction.commit();

            profileOpened = true;

            /* Show the existing profile fragment again */
        } else if (!profileOpened ) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment,
                    R.anim.slide_in_up_fragment,
                    R.anim.slide_out_up_fragment);
            transaction.replace(R.id.main_content_area, newProfileFragment);
            transaction.commit();

            profileOpened = true;

            /* Profile already shown: reload it */
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Detaching and re-attaching the same instance makes it tear down and recreate its
            // view while it stays in the fragment manager, so a second event reloads the profile
            // already on screen.
            transaction.detach(newProfileFragment);
            transaction.attach(newProfileFragment);
            // Unlike commit(), this does not throw if the activity's state has already been saved.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Updates the toolbar title when the profile enters or leaves full screen.
     *
     * @param enterFullScreenEvent Event telling whether full screen is enabled
     */
    public void onEvent(EnterFullScreenEvent enterFullScreenEvent) {
        // Shows a fixed profile title in full screen and the find-friends string otherwise.
        if (enterFullScreenEvent.isFullScreenEnabled()) {
            toolbarTitle.setText("User profile");
        } else {
            toolbarTitle.setText(getResources().getString(R.string.str_find_frnds));
        }
    }
}
