// Stand-in for the Intercom SDK (not usable here): the error given to a failed login.
package io.intercom.android.sdk;

public class IntercomError {

    private final int errorCode;
    private final String errorMessage;

    public IntercomError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
