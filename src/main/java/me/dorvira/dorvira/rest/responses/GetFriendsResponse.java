/*
 * Gson target for a friends reply: the JSON "users" array becomes a list of Friend, left null when
 * the key is absent.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Friend;

public class GetFriendsResponse {

    @Expose
    @SerializedName("users")
    private ArrayList<Friend> users;

    public ArrayList<Friend> getUsers() {
        return users;
    }
}
