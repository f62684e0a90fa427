/*
 * Runs a one-parameter query on the object passed to invoke and maps only the first row into an
 * ItemRecord, or returns null when no row comes back. The statement text and every column name are
 * produced from byte arrays by LocalDao.unscramble and read as UTF-8. Column positions are looked
 * up by name through w56.d before the row is read. The statement is closed in a finally block, and
 * any throwable is rethrown unchecked so it can pass out of Function1.invoke.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

public final class CursorMapper implements Function1 {

    /**
     * sql is handed to ro4.b along with the cursor, and argument is bound as parameter 1.
     */
    public final String sql;
    public final String argument;

    public CursorMapper(String sql, String argument) {
        this.sql = sql;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String query = this.argument;
            cxe cursor = (cxe) o;
            // Encoded strings are decoded in place before use.
            byte[] statementBytes = {};
            LocalDao.unscramble(statementBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The statement is created from the decoded text, the cursor and the sql field
            // together.
            nxe statement = ro4.b(new String(statementBytes, charset), cursor, this.sql);
            Object results;
            try {
                // Binding happens before any column lookup or row read.
                statement.b0(1, query);
                byte[] nameBytes = {};
                LocalDao.unscramble(nameBytes, new byte[]{});
                // Each column name is interned and resolved to a position once, before the row is
                // stepped.
                int nameColumn = w56.d(statement, new String(nameBytes, charset).intern());
                byte[] indexBytes = {-55, 99};
                LocalDao.unscramble(indexBytes, new byte[]{});
                int indexColumn = w56.d(statement, new String(indexBytes, charset).intern());
                byte[] categoryBytes = {};
                LocalDao.unscramble(categoryBytes, new byte[]{});
                int categoryColumn = w56.d(statement, new String(categoryBytes, charset).intern());
                byte[] descriptionBytes = {};
                LocalDao.unscramble(descriptionBytes, new byte[]{});
                int descriptionColumn = w56.d(statement, new String(descriptionBytes, charset).intern());
                byte[] displayNameBytes = {};
                LocalDao.unscramble(displayNameBytes, new byte[]{});
                int displayNameColumn = w56.d(statement, new String(displayNameBytes, charset).intern());
                byte[] versionBytes = {};
                LocalDao.unscramble(versionBytes, new byte[]{});
                int versionColumn = w56.d(statement, new String(versionBytes, charset).intern());
                byte[] activeBytes = {};
                LocalDao.unscramble(activeBytes, new byte[]{});
                int activeColumn = w56.d(statement, new String(activeBytes, charset).intern());
                byte[] scoreBytes = {};
                LocalDao.unscramble(scoreBytes, new byte[]{});
                int scoreColumn = w56.d(statement, new String(scoreBytes, charset).intern());
                byte[] extraBytes = {};
                LocalDao.unscramble(extraBytes, new byte[]{});
                int extraColumn = w56.d(statement, new String(extraBytes, charset).intern());
                // Only a single step is made, so any further matching rows are ignored.
                boolean hasRow = statement.O1();
                String extra = null;
                results = null;
                if (hasRow) {
                    String name = statement.u1(nameColumn);
                    // Read as a long and narrowed to int, so values outside the int range wrap.
                    int index = (int) statement.getLong(indexColumn);
                    String category = statement.u1(categoryColumn);
                    String description = statement.u1(descriptionColumn);
                    String displayName;
                    // Nullable columns are checked with isNull first, whereas name, category and
                    // description are read without that check.
                    if (statement.isNull(displayNameColumn)) {
                        displayName = null;
                    } else {
                        displayName = statement.u1(displayNameColumn);
                    }

                    Long version;
                    if (statement.isNull(versionColumn)) {
                        version = null;
                    } else {
                        version = statement.getLong(versionColumn);
                    }

                    boolean active;
                    // Any non-zero value counts as true; for example 2 gives true and 0 gives
                    // false.
                    if ((int) statement.getLong(activeColumn) != 0) {
                        active = true;
                    } else {
                        active = false;
                    }

                    Integer score;
                    if (statement.isNull(scoreColumn)) {
                        score = null;
                    } else {
                        // Narrowed from long to int only when the column is not null.
                        score = (int) statement.getLong(scoreColumn);
                    }

                    if (!statement.isNull(extraColumn)) {
                        extra = statement.u1(extraColumn);
                        results = extra;
                    }

                    // All nine values are passed in the order they were read.
                    results = new ItemRecord(name, index, category, description, displayName, version, active, score, extra);
                }

            } finally {
                // Closing in finally releases the statement even when a bind or read throws.
                statement.close();
            }

            return results;
        } catch (Throwable undeclared) {
            // No wrapping happens, so the caller receives the original throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
