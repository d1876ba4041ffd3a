// Stand-in for firebase-appcheck's DefaultAppCheckToken (service not rebuilt): the token string with
// when it was received and how long it lasts.
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;

public final class DefaultAppCheckToken extends AppCheckToken {
    private final String token;
    private final long expiresInMillis;
    private final long receivedAtTimestamp;

    public DefaultAppCheckToken(String token, long expiresInMillis, long receivedAtTimestamp) {
        this.token = token;
        this.expiresInMillis = expiresInMillis;
        this.receivedAtTimestamp = receivedAtTimestamp;
    }

    @Override
    public String getToken() {
        return token;
    }

    public long getReceivedAtTimestamp() {
        return receivedAtTimestamp;
    }

    public long getExpiresInMillis() {
        return expiresInMillis;
    }
}
