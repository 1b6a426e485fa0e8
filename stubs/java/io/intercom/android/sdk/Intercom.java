// Stand-in for the Intercom SDK (its Compose dependencies are not served). There is no Intercom
// service here: logins report failure to their callback and the support screens show nothing.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    public static void initialize(Application application, String apiKey, String appId) {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        callback.onFailure(new IntercomError(0, "No Intercom service in this stand-in"));
    }

    public void loginUnidentifiedUser(IntercomStatusCallback callback) {
        callback.onFailure(new IntercomError(0, "No Intercom service in this stand-in"));
    }

    public void logout() {
    }

    public void present(IntercomSpace space) {
    }

    public void displayMessageComposer() {
    }
}
