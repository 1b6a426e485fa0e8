/*
 * Gson target for a follower list: the "users" array becomes Follower objects, and getUsers
 * returns null if the key is missing.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.objects.Follower;

public class GetUsersFollowerResponse {

    @Expose
    @SerializedName("users")
    private List<Follower> users;

    public List<Follower> getUsers() {
        return users;
    }
}
