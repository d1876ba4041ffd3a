package room;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SqlStatement;

import java.util.Iterator;

public abstract class EntityInsertionAdapter<T> extends SharedSqliteStatement {
    public abstract void e(SqlStatement statement, T entity);

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Binds and runs the one shared statement per entity and sums the affected-row counts; an
     * empty iterable returns 0.
     */
    public final int f(Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SqlStatement stmt = a();
        int total = 0;
        try {
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                e(stmt, iterator.next());
                total += stmt.executeUpdate();
            }
            return total;
        } finally {
            // Hands the statement back even when binding or executing an entity throws midway.
            d(stmt);
        }
    }
}
