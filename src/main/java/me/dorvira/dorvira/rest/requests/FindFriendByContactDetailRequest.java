/*
 * Holds a name, a number and a responseItem flag, serialized under matching keys. The name and
 * number can be read and written. The flag is write-only here and stays false until
 * setResponseItem is called.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class FindFriendByContactDetailRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("responseItem")
    private boolean responseItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setResponseItem(boolean responseItem) {
        this.responseItem = responseItem;
    }
}
