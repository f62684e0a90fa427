/*
 * Acts as one of two functions chosen by id. With id 0 it runs a query on a DbConnection: it
 * prepares a statement, binds one text value, resolves twelve column indexes by name, maps the
 * first row (if any) to an AccountSettings, and closes the statement. Any other id forwards the
 * argument, with source and extra, to MainScreenActions.handleNavigationAction. Every failure is
 * rethrown unchanged, checked exceptions included.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

public final class CursorMapper2 implements Function1 {
    /**
     * Picks the branch in invoke: 0 runs the query, and any other value runs navigation.
     */
    public final int id;
    /**
     * For id 0 this is the String scope given to StatementFactory.prepare; for other ids it is the
     * ValueSupplier4 passed to the navigation handler.
     */
    public final Object source;
    /**
     * For id 0 this is the text bound to the first parameter; for other ids it is the Function1
     * passed to the navigation handler.
     */
    public final Object extra;

    public CursorMapper2(int id, Object source, Object extra) {
        this.id = id;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object statement) {
        try {
            switch (this.id) {
                case 0: {
                    String scope = (String) this.source;
                    String boundValue = (String) this.extra;
                    DbConnection connection = (DbConnection) statement;
                    byte[] sqlBytes = {};
                    StringCipher.decode(sqlBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // The SQL text is its byte array after StringCipher.decode, read as UTF-8; the
                    // prepared statement must be closed, which the finally block below does.
                    DbStatement query = StatementFactory.prepare(new String(sqlBytes, charset), connection, scope);
                    Object result;
                    try {
                        // Parameter indexes start at 1, so this binds the query's first
                        // placeholder.
                        query.bindText(1, boundValue);
                        byte[] firstTextName = {};
                        StringCipher.decode(firstTextName, new byte[]{});
                        // Each column name comes from its own byte array passed through
                        // StringCipher.decode, read as UTF-8 and interned; a missing column throws
                        // before any row is read, so a schema mismatch fails here instead of
                        // yielding null fields.
                        int firstTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(firstTextName, charset).intern());
                        byte[] secondTextName = {};
                        StringCipher.decode(secondTextName, new byte[]{});
                        int secondTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(secondTextName, charset).intern());
                        byte[] firstLongName = {72, -116};
                        StringCipher.decode(firstLongName, new byte[]{});
                        int firstLongColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(firstLongName, charset).intern());
                        byte[] firstIntName = {};
                        StringCipher.decode(firstIntName, new byte[]{});
                        int firstIntColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(firstIntName, charset).intern());
                        byte[] thirdTextName = {};
                        StringCipher.decode(thirdTextName, new byte[]{});
                        int thirdTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(thirdTextName, charset).intern());
                        byte[] fourthTextName = {};
                        StringCipher.decode(fourthTextName, new byte[]{});
                        int fourthTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(fourthTextName, charset).intern());
                        byte[] fifthTextName = {};
                        StringCipher.decode(fifthTextName, new byte[]{});
                        int fifthTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(fifthTextName, charset).intern());
                        byte[] optionalTextName = {};
                        StringCipher.decode(optionalTextName, new byte[]{});
                        int optionalTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(optionalTextName, charset).intern());
                        byte[] secondLongName = {};
                        StringCipher.decode(secondLongName, new byte[]{});
                        int secondLongColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(secondLongName, charset).intern());
                        byte[] flagName = {};
                        StringCipher.decode(flagName, new byte[]{});
                        int flagColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(flagName, charset).intern());
                        byte[] secondIntName = {};
                        StringCipher.decode(secondIntName, new byte[]{});
                        int secondIntColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(secondIntName, charset).intern());
                        byte[] lastTextName = {};
                        StringCipher.decode(lastTextName, new byte[]{});
                        int lastTextColumn = ColumnIndexes.getColumnIndexOrThrow(query, new String(lastTextName, charset).intern());
                        // Stays null when the query returns no row.
                        result = null;
                        // Only one step is taken, so at most the first row is mapped and any
                        // further rows are ignored.
                        if (query.step()) {
                            // Text columns read without an isNull check are treated as required;
                            // the other nullable columns become null when the stored value is SQL
                            // NULL.
                            String firstText = query.getText(firstTextColumn);
                            String secondText = query.getText(secondTextColumn);
                            Long firstLong = query.isNull(firstLongColumn) ? null : Long.valueOf(query.getLong(firstLongColumn));
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits.
                            Integer firstInt = query.isNull(firstIntColumn) ? null : Integer.valueOf((int) query.getLong(firstIntColumn));
                            String thirdText = query.getText(thirdTextColumn);
                            String fourthText = query.getText(fourthTextColumn);
                            String fifthText = query.getText(fifthTextColumn);
                            String optionalText = query.isNull(optionalTextColumn) ? null : query.getText(optionalTextColumn);
                            Long secondLong = query.isNull(secondLongColumn) ? null : Long.valueOf(query.getLong(secondLongColumn));
                            // The value is narrowed to int before the zero test, so only the low
                            // 32 bits decide; 1 gives true and 0 gives false.
                            boolean flag = (int) query.getLong(flagColumn) != 0;
                            Integer secondInt = query.isNull(secondIntColumn) ? null : Integer.valueOf((int) query.getLong(secondIntColumn));
                            String lastText = null;
                            if (!query.isNull(lastTextColumn)) {
                                lastText = query.getText(lastTextColumn);
                            }
                            result = new AccountSettings(firstText, secondText, firstLong, firstInt, thirdText, fourthText, fifthText, optionalText, secondLong, flag, secondInt, lastText);
                        }
                    } finally {
                        // Runs on success and on failure, so the statement is released even when a
                        // column lookup or a read throws.
                        query.close();
                    }
                    return result;
                }
                default:
                    // The source, extra and argument are cast here, so a wrong type shows up as a
                    // ClassCastException at call time.
                    return MainScreenActions.handleNavigationAction((ValueSupplier4) this.source, (Function1) this.extra, (NavigationEvent) statement);
            }
        } catch (Throwable error) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler, and
            // the original Throwable reaches the caller with its type unchanged.
            throw rethrowUnchecked(error);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and any Throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
