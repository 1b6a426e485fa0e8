// Stand-in for the Intercom SDK (not usable here): result of a login.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}
