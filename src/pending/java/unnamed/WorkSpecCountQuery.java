/*
 * Database function that returns a Boolean telling whether any workspec row has a state outside 2,
 * 3 and 5.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WorkSpecCountQuery implements Function1 {
    @Override
    public final Object invoke(Object database) {
        SupportDatabase db = (SupportDatabase) database;

        // getClass() works as a null check on the database.
        db.getClass();
        SQLiteStatement statement = db.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");

        try {
            boolean result;

            // A missing row, or a stored value of 0, gives false.
            if (statement.step() && (int) statement.getLong(0) != 0) {
                result = true;
            } else {
                result = false;
            }

            return result;
        } finally {
            // The statement is closed even when stepping or reading throws.
            statement.close();
        }
    }
}
