package me.dorvira.dorvira.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment;

/** Job 25: share an invite link; match the device's contacts against the server. */
public class FindFriendsTest extends PeopleTest {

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
                if (f instanceof FeedFollowingFragment) return f;
            }
        }
        return null;
    }

    @Test
    public void inviteLinkAndContactsMatchedAgainstTheServer() throws Exception {
        UserObject me = signInNew(unique("social"));
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        addContact("Nova from school", "+1 (555) 010-0001");
        addContact("Cousin Vinny", "555 0199 000");

        Activity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        click(find.findViewById(R.id.btn_findfriends));
        Intent chooser = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://invite.example/android"));

        MainActivity main = startApp();
        click(followingTab(main).getView().findViewById(R.id.rl_contacts));
        waitFor(() -> main.mContactsFragment != null && main.mContactsFragment.getView() != null);
        RecyclerView list = main.mContactsFragment.getView().findViewById(R.id.feed_listview);
        waitFor(() -> row(list, "mc_nova") != null);
        assertNotNull(row(list, "Cousin Vinny"));
        assertEquals(android.view.View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());

        // Following a matched contact: the server holds the follow and the row shows it.
        click(row(list, "mc_nova").findViewById(R.id.userview_follow_button));
        waitFor(() -> follows(me.getId(), "600000000000000000000001"));
        waitFor(() -> ((ToggleButton) row(list, "mc_nova").findViewById(R.id.userview_follow_button)).isChecked());
    }
}
