/*
 * Wraps a single new SoundCloud link, which Gson sends as the value of the soundcloud key in the
 * request body.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class ChangeSoundcloudLinkRequest {

    /**
     * The Java field name differs from the key; only the annotation decides the JSON name.
     */
    @SerializedName("soundcloud")
    String newSoundClouldLink;

    public ChangeSoundcloudLinkRequest(String newSoundClouldLink) {
        this.newSoundClouldLink = newSoundClouldLink;
    }

    public String getNewSoundClouldLink() {
        return newSoundClouldLink;
    }

    public void setNewSoundClouldLink(String newSoundClouldLink) {
        this.newSoundClouldLink = newSoundClouldLink;
    }
}
