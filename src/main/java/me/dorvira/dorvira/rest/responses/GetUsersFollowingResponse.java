/*
 * Response that maps its "data" array to a list of Following objects. Besides Gson parsing,
 * callers can build one directly by passing a ready list to the constructor.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.objects.Following;

public class GetUsersFollowingResponse extends RCResponse {
    @SerializedName("data")
    private List<Following> users;

    public GetUsersFollowingResponse(List<Following> users) {
        this.users = users;
    }

    public List<Following> getUsers() {
        return users;
    }

    public void setUsers(List<Following> users) {
        this.users = users;
    }
}
