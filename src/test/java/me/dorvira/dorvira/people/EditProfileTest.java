/*
 * Opens SettingsActivity under Robolectric on a chosen screen, fills its fields through the views
 * and clicks save or confirm. It then reads the backend's stored state until the change shows up
 * there and in the UI. settings builds the activity, tab digs a pager page's view out of the
 * nested fragment managers, and password reads a user's stored password. Each test signs in its
 * own freshly created user with a unique name, so the tests do not share data.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.SettingsActivity;
import me.dorvira.dorvira.views.main.activities.settings.SettingEnum;
import me.dorvira.dorvira.views.main.activities.settings.SettingNewFragment;
import me.dorvira.dorvira.views.main.fragments.EditProfileLinksFragment;
import me.dorvira.dorvira.views.main.fragments.EditProfilePublicFragment;

/** Edit profile (name, bio, username, links, photo), change password and blocked users, hosted by SettingsActivity. */
public class EditProfileTest extends PeopleTest {

    /**
     * A null screen leaves the extra out, and the first test relies on the activity's default
     * screen being the public profile editor. setup() takes the activity through create, start and
     * resume.
     */
    static FragmentActivity settings(SettingEnum screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        if (screen != null) intent.putExtra(SettingNewFragment.BUNDLE_INTENT, screen);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Looks one level down, among the children of each top-level fragment, where the settings
     * pager's pages live. It returns null until a matching fragment has a view, which is why
     * callers wait on it first.
     */
    static <T extends Fragment> View tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c) && c.getView() != null) return c.getView();
            }
        }
        return null;
    }

    /**
     * The view must be a TextView or a subclass such as EditText, otherwise the cast throws.
     */
    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    @Test
    public void editNameBioUsernameLinksAndPhoto() throws Exception {
        UserObject me = signInNew(unique("editor"));
        String renamed = unique("renamed");
        FragmentActivity edit = settings(null);
        // A lookup made right after setup may not find the page's view yet, so the test waits for
        // it.
        waitFor(() -> tab(edit, EditProfilePublicFragment.class) != null);
        View pub = tab(edit, EditProfilePublicFragment.class);
        type(pub.findViewById(R.id.edt_displayname), "Edited Name");
        type(pub.findViewById(R.id.edt_bio), "Verses at dawn");
        type(pub.findViewById(R.id.edt_username), renamed);
        click(pub.findViewById(R.id.txt_save));
        // Waiting on the server's new username before the reads below makes name and bio come from
        // the saved record.
        waitFor(() -> pub.findViewById(R.id.txt_save).isEnabled() && profile(me.getId()).get("username").getAsString().equals(renamed));
        JsonObject saved = profile(me.getId());
        assertEquals("Edited Name", saved.get("fullName").getAsString());
        assertEquals("Verses at dawn", saved.get("bio").getAsString());

        ((ViewPager) edit.findViewById(R.id.settings_viewpager)).setCurrentItem(1);
        // Moving the pager to page 1 is followed by a wait for the links fragment's view to
        // appear.
        waitFor(() -> tab(edit, EditProfileLinksFragment.class) != null);
        View links = tab(edit, EditProfileLinksFragment.class);
        type(links.findViewById(R.id.edt_website), "verses.example");
        type(links.findViewById(R.id.edt_soundcloud), "editor_sc");
        type(links.findViewById(R.id.edt_twitter), "editor_tw");
        type(links.findViewById(R.id.edt_insta), "editor_ig");
        click(links.findViewById(R.id.txt_save));
        // Only instaURL is awaited; the other three link fields are then asserted from one fresh
        // read.
        waitFor(() -> "editor_ig".equals(profile(me.getId()).get("instaURL").getAsString()));
        saved = profile(me.getId());
        assertEquals("verses.example", saved.get("otherlink").getAsString());
        assertEquals("editor_sc", saved.get("soundcloud").getAsString());
        assertEquals("editor_tw", saved.get("twitter").getAsString());
        // The second save is clicked only after the button is enabled again following the first.
        waitFor(() -> links.findViewById(R.id.txt_save).isEnabled());
        // Clearing a field must store an empty string rather than keep the earlier value, as the
        // wait below checks.
        type(links.findViewById(R.id.edt_soundcloud), "");
        click(links.findViewById(R.id.txt_save));
        waitFor(() -> profile(me.getId()).get("soundcloud").getAsString().isEmpty());

        click(edit.findViewById(R.id.ll_profile));
        // Robolectric records the started chooser instead of launching it, so the test answers it
        // itself below.
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File picked = png(new File(edit.getCacheDir(), "picked_face.png"), 40, 40, Color.RED);
        // The old photo id is kept so the wait below can tell that the upload replaced it.
        String before = profile(me.getId()).get("profilephoto").getAsString();
        // Delivering a file Uri as the chooser's result hands the activity the 40×40 picture to
        // upload.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> !profile(me.getId()).get("profilephoto").getAsString().equals(before));
        // The blob stored under images/ plus the new photo id must have a value above zero.
        assertTrue(Backend.state().getAsJsonObject("blobs").get("images/" + profile(me.getId()).get("profilephoto").getAsString()).getAsInt() > 0);
    }

    /** The new password is typed twice: fields that differ or are shorter than 7 characters are refused before any request. */
    @Test
    public void changePasswordRefusesMismatchedOrShortPasswords() throws Exception {
        String name = unique("pwd");
        UserObject me = signInNew(name);
        FragmentActivity pwd = settings(SettingEnum.CHANGE_PASSWORD);
        type(pwd.findViewById(R.id.edt_phone_number), "newsecret1");
        type(pwd.findViewById(R.id.edit_same_pwd), "newsecret2");
        click(pwd.findViewById(R.id.btn_con));
        // Confirmations that differ are refused with the mismatch message in a dialog.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pwd.getString(R.string.msg_password_not_match)));
        type(pwd.findViewById(R.id.edt_phone_number), "short");
        type(pwd.findViewById(R.id.edit_same_pwd), "short");
        // The fields match but are only five characters long, so they are refused with the
        // empty-fields message.
        click(pwd.findViewById(R.id.btn_con));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pwd.getString(R.string.msg_empty_fields)));
        // Neither refused attempt changed the stored password, which is still the initial name +
        // "pass".
        assertEquals(name + "pass", password(me.getId()));

        type(pwd.findViewById(R.id.edt_phone_number), "newsecret1");
        type(pwd.findViewById(R.id.edit_same_pwd), "newsecret1");
        click(pwd.findViewById(R.id.btn_con));
        waitFor(() -> "newsecret1".equals(password(me.getId())));
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Password changed successfully"));
    }

    /**
     * Scans the backend's users array linearly by _id and returns null when no user matches.
     */
    static String password(String userId) {
        for (com.google.gson.JsonElement u : Backend.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("_id").getAsString().equals(userId)) return u.getAsJsonObject().get("password").getAsString();
        }
        return null;
    }

    @Test
    public void blockedUsersListsAndUnblocks() throws Exception {
        String name = unique("pest");
        String pest = newUser(name);
        UserObject me = signInNew(unique("blocker"));
        // The block is created directly through the API, so the screen has a row to list when it
        // opens.
        Backend.call("POST", "api/block", "{\"id\":\"" + pest + "\"}", me.getToken());
        FragmentActivity blocked = settings(SettingEnum.BLOCKED_USERS);
        waitFor(() -> row(blocked.findViewById(R.id.rv_block_list), "@" + name) != null);
        click(row(blocked.findViewById(R.id.rv_block_list), "@" + name).findViewById(R.id.tv_unblock));
        // Unblocking asks for confirmation, and the positive button confirms it.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !blocked(me.getId(), pest));
        // The server change is awaited first, then the row's removal from the list.
        waitFor(() -> row(blocked.findViewById(R.id.rv_block_list), "@" + name) == null);
        assertFalse(blocked(me.getId(), pest));
    }
}
