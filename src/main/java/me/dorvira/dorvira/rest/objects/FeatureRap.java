/*
 * Carries the single "sasUrl" value Gson reads from a JSON response, stored in sasURL.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

public class FeatureRap {
    @SerializedName("sasUrl")
    private String sasURL;

    public String getSasURL() {
        return sasURL;
    }

    public void setSasURL(String sasURL) {
        this.sasURL = sasURL;
    }
}
