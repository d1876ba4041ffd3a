// Stand-in for firebase-appcheck's StorageHelper (service not rebuilt): the preferences file where
// App Check keeps its token, one per Firebase app.
package com.google.firebase.appcheck.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Lazy;

public class StorageHelper {
    public final Lazy<SharedPreferences> sharedPreferences;

    public StorageHelper(Context context, String persistenceKey) {
        sharedPreferences = new Lazy<>(() -> context.getSharedPreferences(
                "com.google.firebase.appcheck.store." + persistenceKey, Context.MODE_PRIVATE));
    }
}
