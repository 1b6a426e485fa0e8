/*
 * Carries the caller's own number, its country code and a list of contact entries for matching
 * contacts to users. The object is built empty and filled through setters. toString renders all
 * three values, with the list shown through its own toString.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindFriendsByContactRequest {

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * Starts as null, so the list is left out of the JSON until setContactList is called, unless
     * the Gson instance is configured to write nulls.
     */
    @SerializedName("contactList")
    @Expose
    private List<FindFriendByContactDetailRequest> contactList = null;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<FindFriendByContactDetailRequest> getContactList() {
        return contactList;
    }

    public void setContactList(List<FindFriendByContactDetailRequest> contactList) {
        this.contactList = contactList;
    }

    @Override
    public String toString() {
        return "FindFriendsByContactRequest{" +
                "contactNumber='" + contactNumber + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", contactList=" + contactList +
                '}';
    }
}
