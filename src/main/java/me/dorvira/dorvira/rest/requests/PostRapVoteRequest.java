/*
 * Records a vote that links a tag to a rap. Both IDs are sent, as tagId and rapId.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class PostRapVoteRequest {

    @SerializedName("tagId")
    String tagId;
    @SerializedName("rapId")
    String rapId;

    /**
     * The tag ID comes first, then the rap ID; swapping the arguments sends each ID under the
     * other key.
     */
    public PostRapVoteRequest(String tagId, String rapId) {
        this.tagId = tagId;
        this.rapId = rapId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getRapId() {
        return rapId;
    }

    public void setRapId(String rapId) {
        this.rapId = rapId;
    }
}
