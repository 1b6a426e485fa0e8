/*
 * Checks the find-friends flows under Robolectric. These are the invite button's share chooser,
 * the contacts permission request from FindFriendsActivity and from the home feed's contacts card,
 * and the contacts screen built from DeviceContacts rows matched against the backend. addContact
 * writes through the content resolver to whatever provider holds the contacts authority, so
 * setupContentProvider must run first. followingTab finds the feed fragment inside the main
 * activity's nested fragment managers.
 */
package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment;

/** Share an invite link; match the device's contacts against the server. */
public class FindFriendsTest extends PeopleTest {

    /**
     * Both values go into one insert, which DeviceContacts stores as one contact with one number.
     */
    static void addContact(String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        contact.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact);
    }

    /** The home feed's following tab, with its find-friends card. */
    static Fragment followingTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Returns the first FeedFollowingFragment among the children of top-level
                // fragments, or null before one is attached.
                if (f instanceof FeedFollowingFragment) return f;
            }
        }
        return null;
    }

    @Test
    public void inviteLinkAndContactsMatchedAgainstTheServer() throws Exception {
        UserObject me = signInNew(unique("social"));
        // Registers DeviceContacts for the contacts authority, and this must precede the
        // addContact calls.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The two numbers use different formats, and of the two contacts, exactly one is expected
        // to match a server user.
        addContact("Nova from school", "+1 (555) 010-0001");
        addContact("Cousin Vinny", "555 0199 000");

        Activity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        click(find.findViewById(R.id.btn_findfriends));
        Intent chooser = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://invite.example/android"));
        click(find.findViewById(R.id.rl_contacts));
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(find).getLastRequestedPermission().requestedPermissions[0]);
        // Refused once, the next tap on the row asks again.
        ShadowActivity.PermissionsRequest refused = shadowOf(find).getLastRequestedPermission();
        // Passing DENIED to the callback directly plays the part of the user's refusal.
        find.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(find.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        click(find.findViewById(R.id.rl_contacts));
        // A different request object means a new permission request was recorded.
        assertNotSame(refused, shadowOf(find).getLastRequestedPermission());

        // The contacts card asks for the permission: refused, nothing opens; granted, the contacts screen opens.
        MainActivity main = startApp();
        click(followingTab(main).getView().findViewById(R.id.rl_contacts));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // A denial must leave the contacts screen unopened, which is checked through
        // mContactsFragment.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(main.mContactsFragment);
        // The grant is set before the granted callback, so a permission check made by the app
        // agrees with the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> main.mContactsFragment != null && main.mContactsFragment.getView() != null);
        RecyclerView list = main.mContactsFragment.getView().findViewById(R.id.feed_listview);
        // The matched contact's row shows its server username, while the unmatched one shows its
        // device display name.
        waitFor(() -> row(list, "mc_nova") != null);
        assertNotNull(row(list, "Cousin Vinny"));
        // The header counts the contacts already on DorviRa.
        assertNotNull(row(list, "1" + main.getString(R.string.str_frnds_already_on_dorvira)));
        // The contacts screen hides the bottom navigation.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());

        // Following a matched contact: the server holds the follow and the row shows it.
        click(row(list, "mc_nova").findViewById(R.id.userview_follow_button));
        // The follow is checked on the server first, then the row's toggle is awaited.
        waitFor(() -> follows(me.getId(), "600000000000000000000001"));
        waitFor(() -> ((ToggleButton) row(list, "mc_nova").findViewById(R.id.userview_follow_button)).isChecked());
    }
}
