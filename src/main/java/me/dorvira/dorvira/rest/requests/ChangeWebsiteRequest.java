/*
 * Wraps one website link and sends it under the JSON key otherlink, not under the field's own
 * name.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChangeWebsiteRequest {

    @SerializedName("otherlink")
    String websiteLink;

    public ChangeWebsiteRequest(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

}
