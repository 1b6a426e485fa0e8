/*
 * Tests one's own profile tab in MainActivity under Robolectric. It covers empty-state texts for a
 * new user, the public and private track lists, public-track search, the DMs shortcut, the avatar
 * menu's two entries, and a cover photo picked from a chooser and uploaded. Tests prepare data
 * through the backend, start the app, select the profile tab and wait on views and stored state.
 * profileTab, menu and coverPhoto locate the profile fragment, its dialog menu and the stored
 * cover id.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.SettingsActivityNew;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.fragments.PersonalProfileFragment;

/** One's own profile with its track tabs, its DMs shortcut, its menu and a cover photo picked from the gallery (shown again on the next start). */
public class OwnProfileTest extends PeopleTest {

    /**
     * Only a top-level PersonalProfileFragment with a view counts, so this returns null until the
     * tab has built one.
     */
    static PersonalProfileFragment profileTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalProfileFragment && f.getView() != null) return (PersonalProfileFragment) f;
        }
        return null;
    }

    /**
     * The avatar menu is a DialogFragment in the profile fragment's child manager, and the first
     * one with a view is returned.
     */
    static Fragment menu(Fragment profile) {
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void aNewUsersFeedAndProfileSayWhatIsEmptyAndShowNoBio() throws Exception {
        signInNew(unique("fresh"));
        MainActivity main = startApp();
        // A new user's feed shows the l_empty text somewhere under the content view.
        waitFor(() -> shownWithText(main.findViewById(android.R.id.content), main.getString(R.string.l_empty)) != null);
        main.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> profileTab(main) != null);
        View profile = profileTab(main).getView();
        ((ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        // Page 1 holds the private tracks, which for a new user show their empty text.
        waitFor(() -> shows(profile, main.getString(R.string.empty_your_private_tracks)));
        // With no bio, the bio view is not shown.
        assertFalse(profile.findViewById(R.id.profile_user_bio).isShown());
    }

    /** A search of one's public tracks that matches none of them no longer lists the earlier search's track. */
    @Test
    public void aPublicTracksSearchThatMatchesNothingClearsTheEarlierResults() throws Exception {
        String name = unique("seeker");
        UserObject me = signInNew(name);
        // Creates one public rap, whose title the searches below match.
        newRap(me.getToken(), "Public " + name);

        MainActivity first = startApp(); // the profile tab keeps the user's record, which the search reads
        first.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> profileTab(first) != null && shows(profileTab(first).getView().findViewById(R.id.tv_profile_rap_likes), "1"));

        MainActivity main = startApp();
        main.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> EditProfileTest.tab(main, MyProfilePublicRapsFragment.class) != null);
        View tracks = EditProfileTest.tab(main, MyProfilePublicRapsFragment.class);
        // The unfiltered public list must show the rap before any search.
        waitFor(() -> row(tracks.findViewById(R.id.profile_public_personal_raps_list), "Public " + name) != null);
        ((SearchView) tracks.findViewById(R.id.searchView)).setQuery("Public", false);
        // Search results go to rclr_search, a list separate from the unfiltered one.
        waitFor(() -> row(tracks.findViewById(R.id.rclr_search), "Public " + name) != null);
        ((SearchView) tracks.findViewById(R.id.searchView)).setQuery("nothing", false);
        // A query that matches nothing must remove the earlier result from rclr_search.
        waitFor(() -> row(tracks.findViewById(R.id.rclr_search), "Public " + name) == null);
    }

    @Test
    public void ownProfileShowsTracksOpensItsMenuAndUploadsACoverPhoto() throws Exception {
        String name = unique("owner");
        UserObject me = signInNew(name);
        newRap(me.getToken(), "Public " + name);
        // A second rap is posted with isPublic false, and the private tab is expected to list it.
        Backend.call("POST", "api/rapinsert", "{\"name\":\"Private " + name + "\",\"beat\":\"610000000000000000000002\",\"isPublic\":false}", me.getToken());

        MainActivity main = startApp();
        main.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> profileTab(main) != null);
        View profile = profileTab(main).getView();
        // Both the @ title and the count of 1 are awaited, so the profile's data has loaded before
        // the lists are checked.
        waitFor(() -> shows(profile.findViewById(R.id.toolbar_title), "@" + name) && shows(profile.findViewById(R.id.tv_profile_rap_likes), "1"));
        waitFor(() -> row(profile.findViewById(R.id.profile_public_personal_raps_list), "Public " + name) != null);
        ((ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        waitFor(() -> row(profile.findViewById(R.id.profile_private_personal_raps_list), "Private " + name) != null);

        click(profile.findViewById(R.id.img_message));
        // The DMs shortcut opens the chats fragment inside MainActivity.
        waitFor(() -> main.chatsFragment != null && main.chatsFragment.getView() != null);
        main.onBackPressed();

        click(profile.findViewById(R.id.toolbar_profile_image));
        // The menu is looked up again after each opening through the profile fragment's child
        // manager.
        waitFor(() -> menu(profileTab(main)) != null);
        click(menu(profileTab(main)).getView().findViewById(R.id.txtEditProfile));
        // Edit profile starts SettingsActivity, and Robolectric records the start instead of
        // launching it.
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(profile.findViewById(R.id.toolbar_profile_image));
        waitFor(() -> menu(profileTab(main)) != null);
        click(menu(profileTab(main)).getView().findViewById(R.id.txtSetting));
        // The settings entry starts SettingsActivityNew instead.
        assertEquals(SettingsActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).getNextStartedActivityForResult(); // the edit screen's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the cover photo takes one tap a second
        click(profile.findViewById(R.id.background_image_view));
        // Tapping the cover photo starts a chooser for a result, which is answered below with a
        // file Uri.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The 64×32 size gives a width that can be recognised when the picture is shown again
        // later.
        File picked = png(new File(main.getCacheDir(), "picked_cover.png"), 64, 32, Color.BLUE);
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The stored cover id must become non-empty, and its blob must then hold a value above
        // zero.
        waitFor(() -> !coverPhoto(me.getId()).isEmpty());
        assertTrue(Backend.state().getAsJsonObject("blobs").get("images/" + coverPhoto(me.getId())).getAsInt() > 0);

        MainActivity next = startApp(); // the next start shows the stored cover, fetched from the stand-in
        next.selectTab(MainActivity.TAB_PROFILE);
        waitFor(() -> profileTab(next) != null);
        ImageView cover = profileTab(next).getView().findViewById(R.id.background_image_view);
        // A width of 64 identifies the picked picture rather than any placeholder drawable.
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 64); // the picked picture
    }

    /**
     * Reads coverphoto from the profile helper's record, and getAsString throws if the field is
     * absent or JSON null.
     */
    static String coverPhoto(String userId) {
        return profile(userId).get("coverphoto").getAsString();
    }
}
