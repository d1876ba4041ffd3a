/*
 * Tests OpenHelperWrapper and DatabaseHolder around a one-table SQLite database, and a binder
 * round trip of MultiInstanceInvalidationCallback. DatabaseHolder is given an inline executor and
 * a callback that appends each statement with its arguments to heard. The tests then compare the
 * recorded SQL in order, including statements that fail.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomPiecesTest {
    /**
     * Each entry is the SQL, a space and the argument list. For example "INSERT INTO topic VALUES
     * (?) [b]", or "[]" when there are no arguments.
     */
    private final List<String> heard = new ArrayList<>();

    // An in-memory database with one table, opened through the auto-closing wrapper.
    private final SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                    .callback(new SupportSQLiteOpenHelper.Callback(1) {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            db.execSQL("CREATE TABLE topic (name TEXT NOT NULL)");
                        }

                        @Override
                        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        }
                    }).build());
    private final OpenHelperWrapper wrapper = new OpenHelperWrapper(helper);
    /**
     * Runnable::run executes the query callback on the calling thread, so heard is complete as
     * soon as each call returns.
     */
    private final DatabaseHolder db = new DatabaseHolder(wrapper.getWritableDatabase(), Runnable::run,
            (sql, args) -> heard.add(sql + " " + args));

    private long count() {
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = db.query("SELECT count(*) FROM topic")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void queriesAndStatementsRunAndReachTheQueryCallback() {
        db.beginTransaction();
        db.execSQL("INSERT INTO topic VALUES ('a')");
        db.execSQL("INSERT INTO topic VALUES (?)", new Object[] {"b"});
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO topic VALUES (?)");
        insert.bindString(1, "c");
        // The table is fresh and 'a' and 'b' took rowids 1 and 2, so the third insert returns 3.
        assertEquals(3, insert.executeInsert());
        db.setTransactionSuccessful();
        db.endTransaction();
        Cursor found = db.query(new SimpleSQLiteQuery("SELECT name FROM topic WHERE name > ?", new Object[] {"a"}));
        assertEquals(2, found.getCount());
        found.close();

        // The transaction calls are reported too, as BEGIN EXCLUSIVE TRANSACTION, TRANSACTION
        // SUCCESSFUL and END TRANSACTION with no arguments. The compiled statement is reported
        // when it executes, with its bound value.
        assertEquals(Arrays.asList("BEGIN EXCLUSIVE TRANSACTION []", "INSERT INTO topic VALUES ('a') []",
                "INSERT INTO topic VALUES (?) [b]", "INSERT INTO topic VALUES (?) [c]", "TRANSACTION SUCCESSFUL []",
                "END TRANSACTION []", "SELECT name FROM topic WHERE name > ? [a]"), heard);
        assertEquals(3, count());
    }

    @Test
    public void failedStatementsAreStillReportedAndRolledBack() {
        db.beginTransaction();
        db.execSQL("INSERT INTO topic VALUES ('a')");
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO topic VALUES (?)");
        // name is NOT NULL, so executing this insert throws.
        insert.bindNull(1);
        assertThrows(SQLiteException.class, insert::executeInsert);
        // The table does not exist, so this statement fails as well.
        assertThrows(SQLiteException.class, () -> db.execSQL("INSERT INTO missing VALUES (?)", new Object[] {1}));
        // setTransactionSuccessful was never called, so ending the transaction rolls back the 'a'
        // insert too and the table ends with 0 rows.
        db.endTransaction();

        assertTrue(heard.contains("INSERT INTO topic VALUES (?) [null]"));
        assertTrue(heard.contains("INSERT INTO missing VALUES (?) [1]"));
        assertEquals(0, count());
    }

    @Test
    public void closingTheWrapperClosesTheDatabaseAndUseReopensIt() {
        // Taken straight from the helper so the test can see that closing the wrapper closes this
        // same database.
        SupportSQLiteDatabase open = helper.getWritableDatabase();
        wrapper.close();
        assertFalse(open.isOpen());
        // Asking the wrapper for a database after close opens one again.
        assertTrue(wrapper.getReadableDatabase().isOpen());
    }

    @Test
    public void invalidatedTablesCrossTheBinder() throws RemoteException {
        List<String> invalidated = new ArrayList<>();
        MultiInstanceInvalidationCallback.Stub client = new MultiInstanceInvalidationCallback.Stub() {
            @Override
            public void onTablesInvalidated(String[] tables) {
                invalidated.addAll(Arrays.asList(tables));
            }
        };
        // The Proxy sends the call through the client's binder instead of calling it directly, so
        // the table names cross a parcel and back.
        MultiInstanceInvalidationCallback.Stub.Proxy proxy = new MultiInstanceInvalidationCallback.Stub.Proxy(client);
        proxy.onTablesInvalidated(new String[] {"topic"});
        assertEquals(Arrays.asList("topic"), invalidated);
        // For an object in the same process, asInterface returns the stub itself and no proxy.
        // That is why the test builds the Proxy explicitly.
        assertTrue(MultiInstanceInvalidationCallback.Stub.asInterface(client) == client);
    }
}
