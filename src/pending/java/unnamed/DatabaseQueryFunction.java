/*
 * A Function1 that does one of two jobs, chosen by kind. For 0 it runs a prepared query on the
 * given connection and collects the rows into a list of StoredRecord. For any other value it
 * passes the argument as a Result2 to the splash activity's handlePendingState, with target as the
 * activity. target must match kind (a String for 0, the activity otherwise), or the cast fails.
 * Any Throwable, checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the query, and every other value goes to the splash
     * activity.
     */
    public final int kind;
    public final Object target;

    public DatabaseQueryFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            switch (kind) {
                case 0: {
                    String col = (String) target;
                    SqlConnection connection = (SqlConnection) db;
                    byte[] queryBytes = {};
                    RemoteEventChannel.decodeBytes(queryBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // The query text and each column name are built from byte arrays passed
                    // through RemoteEventChannel.decodeBytes and read as UTF-8; col is handed to
                    // StatementFactory.prepare along with the connection.
                    SqlStatement statement = StatementFactory.prepare(new String(queryBytes, charset), connection, col);
                    try {
                        // The first parameter is bound to 100 before any step is taken.
                        statement.bindLong(1, 100L);
                        byte[] firstColumnBytes = {-47, -90};
                        RemoteEventChannel.decodeBytes(firstColumnBytes, new byte[]{});
                        // Column indexes are looked up once by name, outside the row loop, and
                        // reused for every row.
                        int firstIndex = StatementColumns.indexOf(statement, new String(firstColumnBytes, charset).intern());
                        byte[] textColumnBytes = {};
                        RemoteEventChannel.decodeBytes(textColumnBytes, new byte[]{});
                        int textIndex = StatementColumns.indexOf(statement, new String(textColumnBytes, charset).intern());
                        byte[] secondColumnBytes = {};
                        RemoteEventChannel.decodeBytes(secondColumnBytes, new byte[]{});
                        int secondIndex = StatementColumns.indexOf(statement, new String(secondColumnBytes, charset).intern());
                        ArrayList arrayList = new ArrayList();
                        // Each step adds one StoredRecord, built from two long columns and one
                        // text column, in row order; with no rows the returned list is empty.
                        while (statement.step()) {
                            arrayList.add(new StoredRecord(statement.getLong(firstIndex), statement.getLong(secondIndex), statement.getText(textIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Runs on both return and exception, so the statement is closed even if
                        // reading a row throws.
                        statement.close();
                    }
                }
                default: {
                    return MBSplashActivity.handlePendingState((MBSplashActivity) target, (Result2) db);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here makes every path of invoke end in a
            // return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
