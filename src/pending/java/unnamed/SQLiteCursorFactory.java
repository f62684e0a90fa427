/*
 * Cursor factory for Android SQLite that binds stored arguments onto the query before building the
 * cursor. The arguments come from the cursor request's outer Bindings object, whose types array
 * tags each slot.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SQLiteCursorFactory implements QuadFunction {

    public final DriverStatement$Bindings$CursorRequest bindingState;

    public SQLiteCursorFactory(DriverStatement$Bindings$CursorRequest binderFactory) {
        bindingState = binderFactory;
    }

    @Override
    public final Object invoke(Object db, Object cursorDriver, Object editTable, Object sqlQuery) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) cursorDriver;
        String path = (String) editTable;
        SQLiteQuery query = (SQLiteQuery) sqlQuery;
        ProgramBinder binder = new FrameworkProgram((SQLiteQuery) Objects.requireNonNull(query));
        DriverStatement.Bindings state = bindingState.this$0;

        // SQLite parameters are 1-based, so slot 0 of each array is never bound, and the loop
        // stops at types.length - 1.
        for (int i = 1; i < state.types.length; i++) {
            // Tags 1 to 5 mean long, double, string, blob and null. Any other tag, such as 0,
            // leaves that parameter unbound.
            switch (state.types[i]) {
                case 1:
                    binder.bindLong(i, state.longs[i]);
                    break;
                case 2:
                    binder.bindDouble(i, state.doubles[i]);
                    break;
                case 3:
                    // A slot tagged as string or blob but left null throws NullPointerException
                    // here.
                    String value = (String) Objects.requireNonNull(state.strings[i]);
                    binder.bindString(i, value);
                    break;
                case 4:
                    byte[] blob = (byte[]) Objects.requireNonNull(state.blobs[i]);
                    binder.bindBlob(i, blob);
                    break;
                case 5:
                    binder.bindNull(i);
                    break;
                default:
                    break;
            }
        }

        // The values are bound on the query object itself, so the cursor built from it runs with
        // them.
        return new SQLiteCursor(driver, path, query);
    }
}
