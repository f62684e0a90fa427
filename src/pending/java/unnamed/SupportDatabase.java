/*
 * Declares the operations a database wrapper supplies: transactions, compiled statements, queries,
 * updates, open and write-ahead checks, and closing. closeQuietly is the single default method and
 * forwards to closeDatabase.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    /**
     * Adds no handling of its own; anything closeDatabase throws propagates.
     */
    default void closeQuietly() {
        closeDatabase();
    }

    lf6 compileStatement(String sql);

    void endTransaction();

    void execBindArgs(Object[] bindArgs) throws SQLException;

    void execSql(String sql) throws SQLException;

    boolean inTransaction();

    boolean isOpenCheck();

    boolean isWriteAheadEnabled();

    Cursor query(ung$a$a query);

    void setTransactionSuccessful();

    int updateRows(ContentValues values, Object[] args);

    void closeDatabase();

    boolean isOpen();

    void yieldIfContendedSafely();
}
