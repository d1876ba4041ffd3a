package room;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseHolder implements SupportSQLiteDatabase {
    /**
     * Read by DispatchRunnable kind 0, which fails when handed a holder whose callback is unset.
     */
    public RoomDatabase.QueryCallback queryCallback;
}
