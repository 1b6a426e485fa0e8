/*
 * Gson target for a posted comment: "data" becomes a Comment, next to the status fields inherited
 * from RCResponse.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.Comment;

public class PostCommentResponse extends RCResponse {

    @Expose
    @SerializedName("data")
    private Comment data;

    public Comment getData() {
        return data;
    }
}
