/*
 * Wraps a kind and one argument as a no-argument function. Kind 0 reads the argument as a database
 * spec and returns a new SQLiteOpenHelper, with write-ahead logging set as the spec asks. Any
 * other kind runs the argument as a function and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 creates the configured database helper; other kinds run the wrapped function
public final class DatabaseHelperFactory implements Function0 {

    public final int kind;

    public final Object arg;

    public DatabaseHelperFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg  = arg;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object a = this.arg;

        if (k == 0) {
            DatabaseSpec databaseSpec = (DatabaseSpec) a;
            SQLiteOpenHelper databaseHelper;
            String str = databaseSpec.name;
            // Only a named database with noBackup set is placed under the no-backup files
            // directory by absolute path. A null name, which SQLiteOpenHelper treats as an
            // in-memory database, is passed through as it is.
            if (str != null && databaseSpec.noBackup) {
                Context context = databaseSpec.context;
                // requireNonNull throws NullPointerException if the context returns no no-backup
                // directory.
                String absolutePath = new File((File) Objects.requireNonNull(context.getNoBackupFilesDir()), str).getAbsolutePath();
                databaseHelper = new DatabaseSpec.DatabaseHelper(databaseSpec.context, absolutePath, new DatabaseSpec.DatabaseConfig(), databaseSpec.callback, databaseSpec.enabled);
            } else {
                databaseHelper = new DatabaseSpec.DatabaseHelper(databaseSpec.context, str, new DatabaseSpec.DatabaseConfig(), databaseSpec.callback, databaseSpec.enabled);
            }

            databaseHelper.setWriteAheadLoggingEnabled(databaseSpec.writeAheadLogging);
            return databaseHelper;
        } else {
            Function0 handler = (Function0) a;
            handler.invoke();
            return Unit.INSTANCE;
        }
    }
}
