package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public abstract void e(SupportSQLiteStatement statement, T entity);

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Binds one entity and executes; the finally block hands the statement back even when
     * execution throws.
     */
    public final void f(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            e(stmt, entity);
            stmt.execute();
        } finally {
            release(stmt);
        }
    }
}
