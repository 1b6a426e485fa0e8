/*
 * Comment list response extending RCResponse. The "data" array decodes into Data entries. Each
 * entry holds an id, a creation date from "__createdAt", the comment text, a like count and liked
 * flag, the rap as a string, the owner User and a list of TaggedUser. Likes and liked are the only
 * fields with setters, so code can update them in place.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.requests.TaggedUser;

public class GetCommentsResponse extends RCResponse {

    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("_id")
        private String _id;

        @SerializedName("__createdAt")
        private Date __createdAt;

        @SerializedName("comment")
        private String comment;

        /**
         * Primitives, so absent keys decode as 0 and false.
         */
        @SerializedName("likes")
        private int likes;

        @SerializedName("liked")
        private boolean liked;

        @SerializedName("rap")
        private String rap;

        @SerializedName("owner")
        private User owner;

        /**
         * Decoded from "tagged_users"; when the key is absent, the value is null, not an empty
         * list.
         */
        @SerializedName("tagged_users")
        private ArrayList<TaggedUser> tagged_users;

        public String get_id() {
            return _id;
        }

        public Date get__createdAt() {
            return __createdAt;
        }

        public String getComment() {
            return comment;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public String getRap() {
            return rap;
        }

        public User getOwner() {
            return owner;
        }

        public ArrayList<TaggedUser> getTagged_users() {
            return tagged_users;
        }
    }
}
