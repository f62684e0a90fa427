/*
 * Wraps a WorkDatabase in a holder whose constructor fails at once on a null database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        // The getClass call throws a NullPointerException right here for a null argument, so a
        // holder is never built with a null database.
        workDatabase.getClass();
        this.database = workDatabase;
    }
}
