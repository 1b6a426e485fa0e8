/*
 * In-memory contact with an id, a name, and any number of emails and phone numbers. The two lists
 * start empty and grow through addEmail and addNumber. Each call wraps the address or number,
 * together with a type label, in a nested holder. All fields are public, so callers can also read
 * or replace them directly.
 */
package me.dorvira.dorvira.rest.requests;

import java.util.ArrayList;
import java.util.List;

public class Contact {

    public String id;
    public String name;
    public List<ContactEmail> emails = new ArrayList<>();
    public List<ContactPhone> numbers = new ArrayList<>();

    public Contact(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addEmail(String address, String type) {
        emails.add(new ContactEmail(address, type));
    }

    public void addNumber(String number, String type) {
        numbers.add(new ContactPhone(number, type));
    }

    public static class ContactEmail {

        public String address;
        public String type;

        public ContactEmail(String address, String type) {
            this.address = address;
            this.type = type;
        }
    }

    public static class ContactPhone {

        public String number;
        public String type;

        public ContactPhone(String number, String type) {
            this.number = number;
            this.type = type;
        }
    }
}
