package room;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqlStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSqliteStatement {
    public abstract void e(SqlStatement statement, T entity);

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Binds one entity and executes; the finally block hands the statement back even when
     * execution throws.
     */
    public final void f(T entity) {
        SqlStatement stmt = a();
        try {
            e(stmt, entity);
            stmt.execute();
        } finally {
            d(stmt);
        }
    }
}
