package room;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementHolder implements SupportSQLiteStatement {
    /**
     * Only state is the query callback, assigned directly through the public field.
     */
    public RoomDatabase.QueryCallback queryCallback;
}
