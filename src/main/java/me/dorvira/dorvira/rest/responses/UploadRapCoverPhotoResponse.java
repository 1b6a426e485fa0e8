/*
 * Immutable reply to a rap cover upload, holding the artwork id, the image URL and the thumbnail
 * URL, each set once by the constructor. Unlike the classes next to it, it does not extend
 * RCResponse.
 */
package me.dorvira.dorvira.rest.responses;

import com.google.gson.annotations.SerializedName;

public class UploadRapCoverPhotoResponse {
    @SerializedName("artworkId")
    private final String artworkId;
    @SerializedName("url")
    private final String url;
    /**
     * Maps to the JSON key "thumb_url".
     */
    @SerializedName("thumb_url")
    private final String thumbUrl;


    public UploadRapCoverPhotoResponse(final String artworkId, final String url, final String thumbUrl) {
        this.artworkId = artworkId;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }


    public String getArtworkId() {
        return artworkId;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
