package room;

import sqlite.SqlStatement;

public final class StatementHolder implements SqlStatement {
    /**
     * Only state is the query callback, assigned directly through the public field.
     */
    public RoomDatabase.d_2 queryCallback;
}
