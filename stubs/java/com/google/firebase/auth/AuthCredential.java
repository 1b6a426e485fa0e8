// Stand-in for Firebase Auth (not served): a credential returned by a sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
