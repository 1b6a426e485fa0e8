/*
 * Keeps test contacts in memory. insert appends one row of id, display name and phone number, and
 * query returns every stored row as a MatrixCursor. The cursor is shaped as phone data or as
 * contacts, depending on the URI. Selection, arguments, projection and sort order are ignored, so
 * each query sees all contacts in insertion order. FindFriendsTest registers this provider under
 * the contacts authority and fills it through the content resolver.
 */
package me.dorvira.dorvira.people;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's contacts provider for the tests (Robolectric has none): it holds the contacts a
 * test inserts into Contacts.CONTENT_URI (a display name and a phone number each) and answers the
 * contacts and phone-number queries with them.
 */
public class DeviceContacts extends ContentProvider {
    /**
     * Each entry is {id, display name, number}, and query reads the fields back by index.
     */
    private final List<String[]> contacts = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids are 1-based positions: the first insert gets "1" and the second gets "2". Since
        // delete removes nothing, ids stay unique.
        String id = String.valueOf(contacts.size() + 1);
        contacts.add(new String[]{id, values.getAsString(ContactsContract.Contacts.DISPLAY_NAME), values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)});
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This is a prefix match on the path. The phone-data URI and any path below it give phone
        // rows, and any other URI gives contact rows.
        boolean phones = uri.getPath().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.getPath());
        MatrixCursor cursor = new MatrixCursor(phones
                ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.CONTACT_ID}
                : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
        for (String[] c : contacts) {
            // Every number is reported as a mobile number and is tied to its contact by the shared
            // id in c[0].
            cursor.addRow(phones ? new Object[]{c[2], ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, c[0]} : new Object[]{c[0], c[1]});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
