package room;

import androidx.room.DelegatingOpenHelper;

import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelperWrapper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    public SupportSQLiteOpenHelper delegate;
    public SqliteDatabaseStub stubDatabase;

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(stubDatabase);
        return stubDatabase;
    }

    public OpenHelperWrapper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
        this.stubDatabase = new SqliteDatabaseStub(delegate);
    }

    // As in room, reads and writes go to the one database, opened when first used.
    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public final void close() {
        // Closing goes to the stub, which closes delegate's database; with no stub set this throws
        // NullPointerException.
        stubDatabase.close();
    }

    @Override
    public final String getDatabaseName() {
        // Name and write-ahead-logging calls pass straight through, so delegate must be set before
        // either is called.
        return this.delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    public static final class SqliteDatabaseStub extends ForwardingDatabase implements SupportSQLiteDatabase {

        @Override
        public final void close() {
            helper.close();
        }

        public final SupportSQLiteOpenHelper helper;

        public SqliteDatabaseStub(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        // Each call opens the helper's database when it is closed, as room's auto-closing database does.
        @Override
        SupportSQLiteDatabase database() {
            return helper.getWritableDatabase();
        }
    }
}
