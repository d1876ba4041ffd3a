/*
 * Runs a shared delete or update statement for one entity: handle acquires the statement, lets the
 * subclass bind the entity, executes it and releases it in finally, so the statement goes back
 * even when binding or execution throws.
 */
package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public final void handle(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.execute();
        } finally {
            release(stmt);
        }
    }
}
