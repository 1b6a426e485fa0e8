/*
 * Wraps one new Twitter link, which Gson sends under the key twitter as the only field of the
 * request body.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChangeTwitterLinkRequest {

    @SerializedName("twitter")
    String newTwitterLink;

    public ChangeTwitterLinkRequest(String newTwitterLink) {
        this.newTwitterLink = newTwitterLink;
    }

    public String getNewTwitterLink() {
        return newTwitterLink;
    }

    public void setNewTwitterLink(String newTwitterLink) {
        this.newTwitterLink = newTwitterLink;
    }

}
