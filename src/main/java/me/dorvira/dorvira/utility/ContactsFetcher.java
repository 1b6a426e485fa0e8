/*
 * Reads the device contacts and their phone numbers from the contacts provider and hands the list
 * to a callback. fetchAll queries id and display name, creates one Contact per row and keeps each
 * both in a list in provider order and in a map keyed by contact id. matchContactNumbers then
 * walks the whole phone table and adds each number to the map entry with the same id; since list
 * and map hold the same objects, the list entries gain the numbers too. Each query runs on the
 * calling thread through loadInBackground and blocks it until the cursor is read.
 */
package me.dorvira.dorvira.utility;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.loader.content.CursorLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dorvira.dorvira.rest.requests.Contact;

public class ContactsFetcher {
    private final Context context;
    /**
     * Receives the finished contact list once numbers have been attached.
     */
    private IContactFetch iContactFetch;

    public ContactsFetcher(Context c, IContactFetch iContactFetch) {
        context = c;
        this.iContactFetch = iContactFetch;
    }

    public void fetchAll() {
        String[] projectionFields = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
        };
        List<Contact> contactList = new ArrayList<>();
        CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.Contacts.CONTENT_URI, projectionFields, // the columns to retrieve
                null,                       // the selection criteria (none)
                null,                       // the selection args (none)
                null                        // the sort order (default)
        );

        Cursor c = cursorLoader.loadInBackground();

        Map<String, Contact> contactMap = new HashMap<>(c.getCount());

        // An empty cursor skips the loop, so the listener is still called, with an empty list.
        if (c.moveToFirst()) {
            int idField = c.getColumnIndex(ContactsContract.Contacts._ID);
            int nameField = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            do {
                String contactId = c.getString(idField);
                String name = c.getString(nameField);
                Contact contact = new Contact(contactId, name);
                // If an id appeared twice, put would replace the first map entry while the list
                // kept both, so only the later object would get numbers.
                contactMap.put(contactId, contact);
                contactList.add(contact);
            } while (c.moveToNext());
        }

        c.close();

        // Numbers are attached before the callback so the listener never sees contacts without
        // them.
        matchContactNumbers(contactMap);

        iContactFetch.listOfcontact(contactList);


    }

    /**
     * Makes one pass over every phone row, with no selection, joining rows to contacts by
     * comparing the CONTACT_ID string with the map keys.
     */
    public void matchContactNumbers(Map<String, Contact> contactMap) {
        // Get numbers

        String[] numberProjection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        };

        Cursor phone = new CursorLoader(context,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                numberProjection,
                null,
                null,
                null)
                .loadInBackground();

        if (phone.moveToFirst()) {
            final int contactNumberColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            final int contactTypeColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            final int idColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

            // Every path through the loop body must call moveToNext, or isAfterLast never turns
            // true and the loop does not end.
            while (!phone.isAfterLast()) {
                final String number = phone.getString(contactNumberColumnIndex);
                final String key = phone.getString(idColumnIndex);
                Contact contact = contactMap.get(key);
                // Numbers whose contact is not in the map, such as one added between the two
                // queries, are skipped.
                if (contact == null) {
                    phone.moveToNext();
                    continue;
                }
                final int type = phone.getInt(contactTypeColumnIndex);
                String customLabel = "Custom";
                // getTypeLabel turns the numeric type into a readable label, for example the
                // mobile type into Mobile, and returns the given Custom label for the custom type.
                CharSequence phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, customLabel);
                contact.addNumber(number, phoneType.toString());
                phone.moveToNext();
            }

        }

        phone.close();

    }

    /**
     * Works like matchContactNumbers, but reads email rows and attaches each address from the DATA
     * column with its type label.
     */
    public void matchContactEmails(Map<String, Contact> contactMap) {
        String[] contactsProjection = new String[]{
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
        };

        Cursor emails = new CursorLoader(context,
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                contactsProjection,
                null,
                null,
                null)
                .loadInBackground();

        if (emails.moveToFirst()) {
            final int contactEmailColumnIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
            final int contactTypeColumnIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);
            // The Phone and Email CONTACT_ID constants name the same contact_id column, so this
            // reads the email row's contact id.
            final int idColumnIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

            while (!emails.isAfterLast()) {
                final String address = emails.getString(contactEmailColumnIndex);
                final String contactId = emails.getString(idColumnIndex);
                final int type = emails.getInt(contactTypeColumnIndex);

                Contact contact = contactMap.get(contactId);
                if (contact == null) {
                    emails.moveToNext();
                    continue;
                }

                contact.addEmail(address, ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), type, "Custom").toString());
                emails.moveToNext();
            }

        }

        emails.close();
    }


    public interface IContactFetch {
        void listOfcontact(List<Contact> list);
    }

}
