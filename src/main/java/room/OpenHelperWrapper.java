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
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override
    public final void close() {
        // Closing goes to the stub only and never reaches delegate; with no stub set this throws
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

    public static final class SqliteDatabaseStub implements SupportSQLiteDatabase {

        @Override
        public final void close() {
            // Always ends in a NullPointerException.
            throw null;
        }
    }
}
