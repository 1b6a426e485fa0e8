/*
 * Request body for account registration, which Gson serializes under the keys in the
 * @SerializedName annotations. The Java names differ from the wire names: mRapperName goes out as
 * "username" and mName as "fullName". Either constructor fills the object, and the setters let
 * callers change fields afterwards.
 */
package me.dorvira.dorvira.rest.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterUser {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("fullName")
    private String mName;
    @SerializedName("username")
    private String mRapperName;
    @SerializedName("facebookId")
    private String mFacebookId;
    @SerializedName("fbAccessToken")
    private String mAccessToken;
    /**
     * Set to "Android" here and assigned again in both constructors, so every instance holds it
     * unless setDevice changes it.
     */
    @SerializedName("device_type")
    private String device = "Android";

    /**
     * Only the seven-argument constructor sets this. The six-argument one leaves it null, and Gson
     * by default omits null fields, so that request carries no "onboarding_options" key.
     */
    @SerializedName("onboarding_options")
    private List<String> onboarding_options;

    /**
     * Sends every value through its setter, so logic later added to a setter would apply here too.
     * The second constructor assigns fields directly and bypasses the setters.
     */
    public RegisterUser(String email, String password, String fullname, String rapperName, String fbID, String fbToken) {
        setmEmail(email);
        setmPassword(password);
        setmName(fullname);
        setmRapperName(rapperName);
        setmFacebookId(fbID);
        setmAccessToken(fbToken);
        device = "Android";
    }

    public RegisterUser(String email, String password, String fullname, String rapperName, String fbID, String fbToken, List<String> ob) {
        this.mEmail = email;
        this.mPassword = password;
        this.mName = fullname;
        this.mRapperName = rapperName;
        this.mFacebookId = fbID;

        this.device = "Android";

        this.mAccessToken = fbToken;
        this.onboarding_options = ob;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmRapperName() {
        return mRapperName;
    }

    public void setmRapperName(String mRapperName) {
        this.mRapperName = mRapperName;
    }

    public String getmFacebookId() {
        return mFacebookId;
    }

    public void setmFacebookId(String mFacebookId) {
        this.mFacebookId = mFacebookId;
    }

    public String getmAccessToken() {
        return mAccessToken;
    }

    public void setmAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<String> getOnboarding_options() {
        return onboarding_options;
    }

    public void setOnboarding_options(List<String> onboarding_options) {
        this.onboarding_options = onboarding_options;
    }
}
