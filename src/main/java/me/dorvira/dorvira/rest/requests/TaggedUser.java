/*
 * Value object naming a user and a character index, serialized under "username" and
 * "characterIndex". Equality and hashing use both fields, so instances behave consistently as set
 * elements or map keys.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TaggedUser {

    @SerializedName("username")
    private String username;
    /**
     * Kept as a String, so equals compares text: "3" and "03" count as different indexes.
     */
    @SerializedName("characterIndex")
    private String characterIndex;

    public TaggedUser(String username, String characterIndex) {
        this.username = username;
        this.characterIndex = characterIndex;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCharacterIndex() {
        return characterIndex;
    }

    public void setCharacterIndex(String characterIndex) {
        this.characterIndex = characterIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // TaggedUser even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;
        TaggedUser that = (TaggedUser) o;
        return Objects.equals(username, that.username) &&
                Objects.equals(characterIndex, that.characterIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, characterIndex);
    }
}
