// Stand-in for firebase-appcheck's AppCheckToken (service not rebuilt): a token App Check hands out.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
