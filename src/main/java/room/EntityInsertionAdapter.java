/*
 * Runs one shared statement once per entity, rebinding it each time and summing the row counts
 * that executeUpdateDelete returns.
 */
package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public final int insert(Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement stmt = acquire();
        int total = 0;
        try {
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                bind(stmt, iterator.next());
                // Each bind overwrites the previous entity's values at the same indices. With
                // three entities that each change one row, total is 3; an empty iterable returns 0
                // but still acquires and releases the statement.
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }
}
