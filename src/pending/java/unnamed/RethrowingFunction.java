/*
 * Function that never returns normally. apply attaches its argument to the stored IOException as a
 * suppressed exception and throws that stored exception without a checked-exception declaration.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class RethrowingFunction implements FutureFunction {
    public final IOException error;

    public RethrowingFunction(IOException iOException) {
        this.error = iOException;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            Throwable error = this.error;
            // Every call adds another suppressed entry to the same stored exception, so repeated
            // calls accumulate them.
            error.addSuppressed((IOException) obj);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
