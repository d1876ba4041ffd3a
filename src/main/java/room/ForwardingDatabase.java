/*
 * Passes every SupportSQLiteDatabase call, unchanged, to the database that database() returns at
 * the moment of the call, with arguments and results going through as they are. database() is
 * asked again for each call and nothing is cached here, so a subclass that changes what it returns
 * redirects all later calls. A subclass adds behaviour by overriding single methods and calling
 * super to keep the forwarding. Calls that belong together, such as beginTransaction,
 * setTransactionSuccessful and endTransaction, reach a single underlying database only if
 * database() keeps returning the same one between them.
 */
package room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** A database that hands every call to the one database() gives; the room wrappers override what they add. */
public abstract class ForwardingDatabase implements SupportSQLiteDatabase {
    /**
     * The only source of the delegate, and package-private, so only classes in this package can
     * supply it. It is called once for every forwarded call, so it should be cheap; if it returns
     * null, every method here throws a NullPointerException.
     */
    abstract SupportSQLiteDatabase database();

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return database().compileStatement(sql);
    }

    /**
     * Opens a transaction on the current delegate; setTransactionSuccessful and endTransaction go
     * through database() again, so they must find the same delegate for this transaction to be
     * committed or rolled back.
     */
    @Override
    public void beginTransaction() {
        database().beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database().beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        database().beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        database().beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        database().endTransaction();
    }

    /**
     * This only marks the transaction; the commit happens in endTransaction, and without this mark
     * endTransaction rolls the transaction back.
     */
    @Override
    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database().inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database().isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return database().yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return database().yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public int getVersion() {
        return database().getVersion();
    }

    @Override
    public void setVersion(int version) {
        database().setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return database().getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return database().setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return database().getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        database().setPageSize(numBytes);
    }

    /**
     * The four query overloads forward unchanged; the Cursor returned belongs to the caller, who
     * must close it.
     */
    @Override
    public Cursor query(String query) {
        return database().query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        return database().query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return database().query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        return database().query(query, cancellationSignal);
    }

    /**
     * The delegate's result comes back unchanged: the new row id, or -1 when the row could not be
     * inserted.
     */
    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return database().insert(table, conflictAlgorithm, values);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        return database().delete(table, whereClause, whereArgs);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return database().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override
    public void execSQL(String sql) {
        database().execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        database().execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return database().isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return database().isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return database().needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return database().getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        database().setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        database().setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enabled) {
        database().setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database().enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database().disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database().isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database().getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database().isDatabaseIntegrityOk();
    }

    /**
     * Closes the delegate itself, not just this wrapper, so anything else holding the same
     * delegate finds it closed afterwards.
     */
    @Override
    public void close() throws IOException {
        database().close();
    }
}
