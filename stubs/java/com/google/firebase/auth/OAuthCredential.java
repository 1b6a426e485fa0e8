// Stand-in for Firebase Auth (not served): an OAuth credential carrying the provider's ID token.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {

    private final String idToken;

    OAuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
