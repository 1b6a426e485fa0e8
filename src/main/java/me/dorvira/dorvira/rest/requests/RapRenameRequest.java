/*
 * Sends a new name for a rap under name, with the rap's ID under id.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

public class RapRenameRequest {
    @SerializedName("id")
    String rapID;
    @SerializedName("name")
    String newName;

    /**
     * Has no annotation, so Gson uses the field name type as the key. It stays 0 unless the
     * three-argument constructor or setType changes it. Being an int, it is always sent.
     */
    int type = 0;

    public RapRenameRequest(String rapID, String newName) {
        this.rapID = rapID;
        this.newName = newName;
    }

    public RapRenameRequest(String rapID, String newName, int type) {
        this.rapID = rapID;
        this.newName = newName;
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRapID() {
        return rapID;
    }

    public void setRapID(String rapID) {
        this.rapID = rapID;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
