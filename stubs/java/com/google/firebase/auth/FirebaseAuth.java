// Stand-in for Firebase Auth (firebase-auth is not served). There is no sign-in service here:
// provider sign-in fails unless a test has set the next result with setNextSignInResultForTest.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static AuthResult nextSignInResult;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        AuthResult result = nextSignInResult;
        nextSignInResult = null;
        if (result == null) {
            return Tasks.forException(new Exception("No sign-in service in this stand-in"));
        }
        return Tasks.forResult(result);
    }

    /** For a test's own call only: the next provider sign-in succeeds with this token and profile. */
    public static void setNextSignInResultForTest(String idToken, Map<String, Object> profile) {
        OAuthCredential credential = new OAuthCredential(idToken);
        AdditionalUserInfo info = () -> profile;
        nextSignInResult = new AuthResult() {
            @Override
            public AuthCredential getCredential() {
                return credential;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return info;
            }
        };
    }
}
