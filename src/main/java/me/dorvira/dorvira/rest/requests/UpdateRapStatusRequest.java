/*
 * Request body that updates the rap identified by id, with four constructors that fill
 * progressively more fields. Fields a constructor does not set stay null or false. Gson by default
 * drops the null ones but always writes primitives, so the two-argument form sends only "id",
 * "isPublic" and "isOpenCollab": false.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateRapStatusRequest {

    @SerializedName("id")
    private String id;
    @SerializedName("isPublic")
    private boolean isPublic;
    @SerializedName("tags")
    private ArrayList<String> tags = null;
    @SerializedName("lyrics")
    private String lyrics;
    @Expose
    @SerializedName("isOpenCollab")
    private boolean isOpenCollab;
    /**
     * Has no getter or setter, so the six-argument constructor is the only way to set it.
     */
    @SerializedName("name")
    private String name;

    public UpdateRapStatusRequest(String id, boolean isPublic) {
        this.id = id;
        this.isPublic = isPublic;
    }

    /**
     * Takes name before isOpenCollab, which differs from the field order, so check the argument
     * order at call sites.
     */
    public UpdateRapStatusRequest(String id, boolean isPublic, ArrayList<String> tags, String lyrics, String name, boolean isOpenCollab) {
        this.id = id;
        this.isPublic = isPublic;
        this.tags = tags;
        this.lyrics = lyrics;
        this.isOpenCollab = isOpenCollab;
        this.name = name;
    }

    public UpdateRapStatusRequest(String id, boolean isPublic, ArrayList<String> tags) {
        this.id = id;
        this.isPublic = isPublic;
        this.tags = tags;
        // Assigns null explicitly, which is the value the field already held.
        this.lyrics = null;
    }

    public UpdateRapStatusRequest(String id, boolean isPublic, ArrayList<String> tags, String lyrics) {
        this.id = id;
        this.isPublic = isPublic;
        this.tags = tags;
        this.lyrics = lyrics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public boolean isIsOpenCollab() {
        return isOpenCollab;
    }

    public void setIsOpenCollab(boolean isOpenCollab) {
        this.isOpenCollab = isOpenCollab;
    }
}
