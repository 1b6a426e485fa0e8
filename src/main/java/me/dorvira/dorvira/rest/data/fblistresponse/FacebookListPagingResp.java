/*
 * Gson model of the "paging" object in a list response, holding only its cursors;
 * FriendItemDeserializer builds one by hand and sets them.
 */
package me.dorvira.dorvira.rest.data.fblistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacebookListPagingResp {

    @SerializedName("cursors")
    @Expose
    private FacebookListCursors cursors;

    public FacebookListCursors getCursors() {
        return cursors;
    }

    public void setCursors(FacebookListCursors cursors) {
        this.cursors = cursors;
    }
}
