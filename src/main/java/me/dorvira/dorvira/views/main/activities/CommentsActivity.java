/*
 * Shows the comments list and, when a NavigateToProfileEvent arrives, swaps a user profile over it
 * in the same container. When the screen closes it returns the latest comment count and the
 * caller's "position" extra as its result. CommentsFragment reports the count through
 * updateMethod. Events reach this class only between onResume and onPause, because the EventBus
 * subscription is made and dropped there. Back presses go through three cases in order:
 * profileOpened, then isProfileVisible, then finishing with the result.
 */
package me.dorvira.dorvira.views.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.BottomSheetClickListener;
import me.dorvira.dorvira.custom.OwnerRapData;
import me.dorvira.dorvira.events.CloseProfileEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.media.view.BaseMediaActivity;
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.utility.RapOption;
import me.dorvira.dorvira.views.main.fragments.CommentsFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

public class CommentsActivity extends BaseMediaActivity implements CommentsFragment.UpdateActivity, MediaBrowserFragmentListener, BottomSheetClickListener {

    public boolean isPlayerOpen = false;
    public String userId;
    public String previousPage;
    public boolean isPersonalProfile;
    public UserProfileRecyclerFragment newProfileFragment;
    /**
     * This class only ever clears profileOpened. While it is true, back posts a CloseProfileEvent
     * instead of popping or finishing.
     */
    public boolean profileOpened;
    public boolean profilePaused;
    public String state;
    private boolean isProfileVisible = false;
    /**
     * Holds the last count from updateMethod. It stays 0 if the fragment never reports one, and it
     * is returned under "commentsCount".
     */
    int commentCount  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate so the slide-up animation applies to this
        // activity's entry.
        overridePendingTransition(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment);
        super.onCreate(savedInstanceState);
        // Sets the flag inherited from BaseMediaActivity to mark this screen as the comments
        // activity.
        commentActivity = true;
        setContentView(R.layout.activity_recycler_comments_layout);

        // On recreation the fragment manager restores the existing fragment itself. Adding another
        // here would put two comment lists in main_content_area.
        if (savedInstanceState == null) {
            goToCommentsFragment();
        }
        Window window = getWindow();
        if(window!=null){
            // With the translucent status flag cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // added, the window paints the status bar background itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if(window!=null){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void goToCommentsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Show the comments fragment initially.
        CommentsFragment commentsFragment = new CommentsFragment();
        // The fragment is added without addToBackStack, so back never pops it. Back reaches the
        // finish branch of onBackPressed instead.
        fragmentTransaction.add(R.id.main_content_area, commentsFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // onResume can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        if(profileOpened){
            EventBus.getDefault().post(new CloseProfileEvent());
            profileOpened = false;
        }else if(isProfileVisible){
            // "userProfile" is the tag given in goToProfileFragment. If that fragment is missing
            // or not visible, this press does nothing and isProfileVisible stays true.
            if (getSupportFragmentManager().findFragmentByTag("userProfile") != null && getSupportFragmentManager().findFragmentByTag("userProfile").isVisible()) {
                isProfileVisible = false;
                getSupportFragmentManager().popBackStack();
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
                profileOpened = false;
            }
        }else {
            Intent in = new Intent();
            in.putExtra("commentsCount", commentCount);
            // Returns the launching intent's "position" extra unchanged, or -1 when it was absent,
            // so the caller can find which row to update.
            in.putExtra("position",getIntent().getIntExtra("position",-1));
            setResult(RESULT_OK, in);
            this.finish();
        }

    }

  /**
   * This also handles the CloseProfileEvent posted by onBackPressed, because that post happens
   * while the activity is resumed and registered. The pop undoes the replace in
   * goToProfileFragment and restores the comments fragment.
   */
  public void onEvent(CloseProfileEvent event) {
        getSupportFragmentManager().popBackStack();
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updateMethod(int commentCount) {
        // CommentsFragment calls this through the UpdateActivity interface. The value is only read
        // when back finishes the screen.
        this.commentCount = commentCount;
    }

    @Override
    protected Menu getMenu() {
        return null;
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
    }

    @Override
    public void onRapOptionClick(RapOption option, Rap rap, Avo.View view, OwnerRapData ownerRapData) {
    }

    @Override
    public void onBeatOptionClick(RapOption option, Beat beat, Avo.View view) {
    }

    public void onEvent(SetActionBarTitleEvent event) {
    }

    public void onEvent(NavigateToProfileEvent event) {
        isProfileVisible = true;
        userId = event.getComment().getOwner().get_id();
        previousPage = event.getComment().getOwner().getUsername();
        // isPersonalProfile is true only when the comment owner has no id.
        isPersonalProfile = event.getComment().getOwner().get_id() == null;
        profilePaused = false;
        goToProfileFragment(event);
    }

    private void goToProfileFragment(NavigateToProfileEvent event) {
        newProfileFragment = new UserProfileRecyclerFragment();
        // Only a "CommentsTagFragment" caller gets arguments: userId is overwritten with "" and
        // the event's username is passed instead. Any other caller gets a fragment with no
        // arguments.
        if (event.getCallerName().equalsIgnoreCase("CommentsTagFragment")) {
            Bundle bundle = new Bundle();
            userId = "";
            bundle.putString("userID", userId);
            bundle.putString("parentView", "CommentsFragment");
            bundle.putString("usernameComment", event.getUsername());
            newProfileFragment.setArguments(bundle);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Begin the transaction
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Replace the contents of the container with the new fragment
        ft.replace(R.id.main_content_area, newProfileFragment, "userProfile");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }
}
