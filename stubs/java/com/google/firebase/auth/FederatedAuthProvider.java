// Stand-in for Firebase Auth (not served): the provider type passed to provider sign-in.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
