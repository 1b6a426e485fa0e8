/*
 * Builds the sign-in or sign-up body for a Google account: the Google token and ID, the email, the
 * user name and a device type. One constructor takes those four values. The other also takes the
 * onboarding choices, which otherwise stay null.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GmailUploadModal {

    @SerializedName("userName")
    String userName;
    @SerializedName("googleToken")
    String googleToken;
    @SerializedName(value = "googleId")
    String googleId;
    @SerializedName("email")
    String email;

    /**
     * Initialized to Android before either constructor runs, so every instance sends device_type
     * as Android unless the field is reassigned.
     */
    @SerializedName("device_type")
    String type = "Android";

    /**
     * Serialized as onboarding_options. It is null after the four-argument constructor, so Gson
     * leaves it out by default.
     */
    @SerializedName("onboarding_options")
    private List<String> onboarding_options;


    public GmailUploadModal(String googleToken, String googleId, String email, String userName) {
        this.googleToken = googleToken;
        this.googleId = googleId;
        this.email = email;
        this.userName = userName;
    }

    public GmailUploadModal(String googleToken, String googleId, String email, String userName, List<String> onboarding_options) {
        this.googleToken = googleToken;
        this.googleId = googleId;
        this.email = email;
        this.userName = userName;
        this.onboarding_options = onboarding_options;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<String> getOnboarding_options() {
        return onboarding_options;
    }

    public void setOnboarding_options(List<String> onboarding_options) {
        this.onboarding_options = onboarding_options;
    }
}
