/*
 * Request body carrying a name set through its setter; it has no getter.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class CheckUserExistMain {

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
