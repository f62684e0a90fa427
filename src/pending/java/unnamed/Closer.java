/*
 * Closes every registered Closeable, taking each from the front of the stack until it is empty.
 * The first failure stays primary and later ones are attached to it as suppressed. If thrown
 * already holds a failure, closing failures are attached to that one and nothing is rethrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.logging.Level;

public final class Closer implements Closeable {

    public Throwable thrown;
    public final ArrayDeque<Closeable> stack = new ArrayDeque<>(4);
    public final Suppressor suppressor = SUPPRESSOR;

    public static final Suppressor SUPPRESSOR = new Suppressor();

    @Override
    public final void close() throws IOException {
        Throwable throwable = this.thrown;
        while (!stack.isEmpty()) {
            // Removal comes before close, so a resource whose close throws is not tried again.
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable th) {
                if (throwable == null) {
                    throwable = th;
                } else {
                    suppressor.getClass();
                    if (throwable != th) {
                        try {
                            // If addSuppressed itself throws, the closing failure is logged at
                            // WARNING and dropped.
                            throwable.addSuppressed(th);
                        } catch (Throwable th2) {
                            CloserLogger.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, th);
                        }
                    }
                }
            }
        }
        // Only a failure raised during this call is rethrown: an IOException as is, an unchecked
        // one directly, anything else through UncheckedRethrow.
        if (this.thrown == null && (throwable instanceof Throwable)) {
            Object support = ThrowableSupport.INSTANCE;
            Throwable th3 = throwable;
            if (IOException.class.isInstance(th3)) {
                throw IOException.class.cast(th3);
            } else {
                ThrowableSupport.throwIfUnchecked(throwable);
                UncheckedRethrow.propagate(throwable);
            }
        }
    }
}
