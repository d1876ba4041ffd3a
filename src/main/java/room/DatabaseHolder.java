/*
 * Wraps a SQLite database so that transaction steps, queries and raw statements are announced to a
 * query callback before the same call is forwarded to delegate. Announcements are queued on
 * queryCallbackExecutor, so the callback may run on another thread and after the database work
 * itself. Compiled statements are wrapped in StatementHolder, which reports at execution time with
 * the values bound by then.
 */
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks.MultiTaskRunnable;

public final class DatabaseHolder extends ForwardingDatabase implements SupportSQLiteDatabase {
    /**
     * For reports that carry arguments, this field is read when the queued task runs rather than
     * when it is queued, so reassigning it also redirects reports still waiting on the executor.
     */
    public RoomDatabase.QueryCallback queryCallback;

    /**
     * Room's query-callback database: each statement run on delegate is first reported to
     * queryCallback on queryCallbackExecutor, with the arguments it binds.
     */
    public final SupportSQLiteDatabase delegate;
    public final Executor queryCallbackExecutor;

    public DatabaseHolder(SupportSQLiteDatabase delegate, Executor queryCallbackExecutor, RoomDatabase.QueryCallback queryCallback) {
        this.delegate = delegate;
        this.queryCallbackExecutor = queryCallbackExecutor;
        this.queryCallback = queryCallback;
    }

    @Override
    SupportSQLiteDatabase database() {
        return delegate;
    }

    private void report(String sql) {
        queryCallbackExecutor.execute(new MultiTaskRunnable(sql, this, 2));
    }

    /**
     * The DispatchRunnable of kind 0 calls queryCallback.onQuery with this sql and argument list
     * on the executor's thread.
     */
    private void report(String sql, List<Object> arguments) {
        queryCallbackExecutor.execute(new DispatchRunnable(this, sql, arguments, 0));
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Nothing is reported here; the returned StatementHolder reports each time the statement
        // is executed, using this executor and callback.
        return new StatementHolder(delegate.compileStatement(sql), sql, queryCallbackExecutor, queryCallback);
    }

    @Override
    public void beginTransaction() {
        // The report is queued before the delegate call, so it goes out even when beginTransaction
        // throws.
        report("BEGIN EXCLUSIVE TRANSACTION");
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        report("BEGIN DEFERRED TRANSACTION");
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        report("BEGIN EXCLUSIVE TRANSACTION");
        delegate.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        report("BEGIN DEFERRED TRANSACTION");
        delegate.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        report("END TRANSACTION");
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        report("TRANSACTION SUCCESSFUL");
        delegate.setTransactionSuccessful();
    }

    @Override
    public Cursor query(String query) {
        report(query);
        return delegate.query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        // Arrays.asList wraps bindArgs without copying, so changes the caller makes to that array
        // before the report runs show up in it; a null array throws here before the delegate runs.
        report(query, Arrays.asList(bindArgs));
        return delegate.query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // The query gives its argument values only through bindTo, so they are collected into a
        // fresh BindArgs for the report, and the delegate then gets the query itself.
        BindArgs arguments = new BindArgs();
        query.bindTo(arguments);
        report(query.getSql(), arguments.values);
        return delegate.query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        BindArgs arguments = new BindArgs();
        query.bindTo(arguments);
        report(query.getSql(), arguments.values);
        return delegate.query(query, cancellationSignal);
    }

    @Override
    public void execSQL(String sql) {
        report(sql);
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        report(sql, Arrays.asList(bindArgs));
        delegate.execSQL(sql, bindArgs);
    }

    /** The values a program binds, by their 1-based index; unbound places stay null. */
    static final class BindArgs implements SupportSQLiteProgram {
        /**
         * Index i is stored at position i - 1, and the list grows only as far as the highest index
         * bound.
         */
        final List<Object> values = new ArrayList<>();

        /**
         * Pads with nulls up to index, then overwrites slot index - 1. From an empty list, set(3,
         * x) gives [null, null, x]; a following set(1, y) gives [y, null, x]. An index below 1
         * skips the loop, and the set call throws IndexOutOfBoundsException.
         */
        void set(int index, Object value) {
            while (values.size() < index) {
                values.add(null);
            }
            values.set(index - 1, value);
        }

        @Override
        public void bindNull(int index) {
            set(index, null);
        }

        @Override
        public void bindLong(int index, long value) {
            set(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            set(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            set(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            set(index, value);
        }

        @Override
        public void clearBindings() {
            // After clearing, the next bind starts again from an empty list.
            values.clear();
        }

        /**
         * Holds no resources, so there is nothing to release.
         */
        @Override
        public void close() {
        }
    }
}
