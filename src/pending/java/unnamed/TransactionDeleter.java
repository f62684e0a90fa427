/*
 * Wraps a kind as a one-argument function. Kind 0 deletes every row of the transactions table on
 * the given database and returns the changed-row count. Any other kind reports STARTED and then
 * FINISHED to the loader callbacks. Any throwable is rethrown as the same object, checked ones
 * included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionDeleter implements Function1 {
    public final int kind;

    public TransactionDeleter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SupportDatabase supportSQLiteDatabase = (SupportDatabase) obj;
                    SupportStatement supportSQLiteStatement = supportSQLiteDatabase.compileStatement("DELETE FROM transactions");
                    try {
                        supportSQLiteStatement.execute();
                        return Integer.valueOf(ComposeError.countChanges(supportSQLiteDatabase));
                    } finally {
                        // The statement is closed whether execute or the change count succeeds or
                        // throws.
                        supportSQLiteStatement.close();
                    }
                default:
                    LoaderCallbacks loaderCallbacks = (LoaderCallbacks) obj;
                    loaderCallbacks.onEvent(Phase.STARTED);
                    LoaderCallbacks.dispatchDefault(loaderCallbacks, 20, null, Phase.FINISHED, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
