/*
 * Wraps a compiled statement so that each execution is reported to a query callback with sql and
 * the arguments bound so far. Every bind and clear is applied first to a private BindArgs mirror
 * and then to delegate, and each execute variant queues a report before running delegate. Bindings
 * stay in the mirror across executions until clearBindings is called.
 */
package room;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class StatementHolder implements SupportSQLiteStatement {
    /**
     * The query callback, assigned through the public field or by the constructor.
     */
    public RoomDatabase.QueryCallback queryCallback;

    /**
     * Room's query-callback statement: runs on delegate and reports sql with the arguments bound
     * so far to queryCallback on queryCallbackExecutor.
     */
    public final SupportSQLiteStatement delegate;
    public final String sql;
    public final Executor queryCallbackExecutor;
    /**
     * Mirrors the delegate's bindings by index; only this class writes to it.
     */
    private final DatabaseHolder.BindArgs bindArgs = new DatabaseHolder.BindArgs();

    public StatementHolder(SupportSQLiteStatement delegate, String sql, Executor queryCallbackExecutor, RoomDatabase.QueryCallback queryCallback) {
        this.delegate = delegate;
        this.sql = sql;
        this.queryCallbackExecutor = queryCallbackExecutor;
        this.queryCallback = queryCallback;
    }

    private void report() {
        // Copied so that binds or clears after this point do not change the arguments a queued
        // report delivers. For bindLong(1, 5) and bindString(3, "a"), the report gets [5, null,
        // "a"].
        ArrayList<Object> arguments = new ArrayList<>(bindArgs.values);
        // The lambda reads queryCallback when it runs on the executor, so a later reassignment of
        // the field applies to reports still queued.
        queryCallbackExecutor.execute(() -> queryCallback.onQuery(sql, arguments));
    }

    @Override
    public void execute() {
        report();
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        report();
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        report();
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        report();
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        report();
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        // The mirror is updated before the delegate, so it already holds the value if the
        // delegate's bind throws.
        bindArgs.bindNull(index);
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        bindArgs.bindLong(index, value);
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        bindArgs.bindDouble(index, value);
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        bindArgs.bindString(index, value);
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindArgs.bindBlob(index, value);
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        bindArgs.clearBindings();
        delegate.clearBindings();
    }

    @Override
    public void close() throws IOException {
        // Only the delegate is closed; the mirrored arguments are kept.
        delegate.close();
    }
}
