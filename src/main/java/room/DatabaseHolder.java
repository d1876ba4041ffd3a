package room;

import sqlite.SqlDatabase;

public final class DatabaseHolder implements SqlDatabase {
    /**
     * Read by DispatchRunnable kind 0, which fails when handed a holder whose callback is unset.
     */
    public RoomDatabase.d_2 queryCallback;
}
