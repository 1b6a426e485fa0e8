/*
 * Reply to a profile photo upload, holding the photo, the "_id" and the "url" that Gson reads.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class UploadProfilePhotoResponse extends RCResponse {

    /**
     * Sets only the id and the photo; url stays null until setUrl or Gson fills it.
     */
    public UploadProfilePhotoResponse(String id, String profilePhoto) {
        this.id = id;
        this.profilePhoto = profilePhoto;
    }

    /**
     * The Java name profilePhoto maps to the JSON key "photo".
     */
    @SerializedName("photo")
    private String profilePhoto;

    @SerializedName("_id")
    private String id;


    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }
}
