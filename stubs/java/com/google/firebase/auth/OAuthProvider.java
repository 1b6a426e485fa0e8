// Stand-in for Firebase Auth (not served): an OAuth provider (e.g. "apple.com") with its scopes.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider extends FederatedAuthProvider {

    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes);
        }
    }
}
