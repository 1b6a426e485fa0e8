/*
 * Event pairing a token string with a user ID. Both are stored unchanged and read back through
 * getters.
 */
package me.dorvira.dorvira.events;

public class UpdateDeviceTokenEvent {

    private String token;
    private String userID;

    public UpdateDeviceTokenEvent(String token, String userID) {
        this.token = token;
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }
}
