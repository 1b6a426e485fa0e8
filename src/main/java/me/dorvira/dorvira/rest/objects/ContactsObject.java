/*
 * Plain holder for a contact's id, name and number. It is either built empty and filled through
 * setters, or built all at once with the three-argument constructor, and it carries no JSON
 * annotations or other logic.
 */
package me.dorvira.dorvira.rest.objects;

public class ContactsObject {

    private String contactId;
    private String cotactName;
    private String contactNum;

    public ContactsObject() {

    }

    /**
     * Arguments go in id, name, number order and are all Strings, so swapped arguments still
     * compile.
     */
    public ContactsObject(String contactId, String cotactName, String contactNum) {
        this.contactId = contactId;
        this.cotactName = cotactName;
        this.contactNum = contactNum;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCotactName() {
        return cotactName;
    }

    public void setCotactName(String cotactName) {
        this.cotactName = cotactName;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }
}
