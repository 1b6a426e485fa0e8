/*
 * Pairs a type and an int image with old and new string values; oldValue is write-only here, while
 * type and image are read-only.
 */
package me.dorvira.dorvira.rest.data.objects;

public class SettingsObject {

    private String type;
    private int image;
    private String oldValue;
    private String newValue;

    public String getType() {
        return type;
    }

    public int getImage() {
        return image;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
