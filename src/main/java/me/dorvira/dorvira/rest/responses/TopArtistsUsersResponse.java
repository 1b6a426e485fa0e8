/*
 * Gson target where the user list sits at data.users: the outer "data" object maps to the nested
 * Data class, whose "users" array holds User entries; either level is null when missing.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import me.dorvira.dorvira.rest.objects.User;

public class TopArtistsUsersResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("users")
        private List<User> users;

        public List<User> getUsers() {
            return users;
        }
    }
}
