// Stand-in for firebase-appcheck's DefaultFirebaseAppCheck (service not rebuilt): holds the token
// storage of one Firebase app; no token is ever fetched.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;

public class DefaultFirebaseAppCheck {
    public final StorageHelper storageHelper;

    public DefaultFirebaseAppCheck(FirebaseApp firebaseApp) {
        storageHelper = new StorageHelper(firebaseApp.getApplicationContext(), firebaseApp.getPersistenceKey());
    }
}
