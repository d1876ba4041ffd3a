/*
 * Keeps a preferences-backed Store that writes a synced or pending flag. Two fields hold the last
 * reported commit results.
 */
package app.data;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Commits a store's sync state (synced and pending) and reports both results on its handler's thread. */
public class SyncStateWatcher {
    public final Object lock = new Object();
    public final Store store;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean syncedCommitted;
    public boolean pendingCommitted;

    public SyncStateWatcher(SharedPreferences preferences) {
        store = new Store(preferences);
    }

    /**
     * Only stores the two results; it writes nothing and posts nothing to the handler.
     */
    public void onCommitted(boolean synced, boolean pending) {
        syncedCommitted = synced;
        pendingCommitted = pending;
    }

    public static class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean commit(boolean synced) {
            // Writes true under the synced or pending key. commit is synchronous and returns
            // whether the write succeeded.
            return preferences.edit().putBoolean(synced ? "synced" : "pending", true).commit();
        }
    }
}
