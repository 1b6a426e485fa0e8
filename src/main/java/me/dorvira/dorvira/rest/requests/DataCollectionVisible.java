/*
 * Sends the user's data-collection setting as the single key isDataCollectionEnabled.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCollectionVisible {
    @SerializedName("isDataCollectionEnabled")
    @Expose
    Boolean isDataCollectionEnabled;


    /**
     * The primitive argument is boxed into the Boolean field, so the field is never null once
     * constructed.
     */
    public DataCollectionVisible(boolean isDataCollectionEnabled) {
        this. isDataCollectionEnabled=isDataCollectionEnabled;
    }
}
