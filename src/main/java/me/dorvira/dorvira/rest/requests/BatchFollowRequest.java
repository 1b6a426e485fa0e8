/*
 * Carries a list of user IDs as the JSON body for a batch follow call; Gson writes the list under
 * the key ids rather than under the field's own name.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchFollowRequest {

    @SerializedName("ids")
    ArrayList<String> followerIDs;

    public ArrayList<String> getFollowerIDs() {
        return followerIDs;
    }

    public void setFollowerIDs(ArrayList<String> followerIDs) {
        this.followerIDs = followerIDs;
    }

    public BatchFollowRequest(ArrayList<String> followerIDs) {
        this.followerIDs = followerIDs;
    }
}
