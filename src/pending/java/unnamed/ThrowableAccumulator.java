/*
 * Lock-free helpers for gathering throwables in a shared AtomicReference. addThrowable combines
 * each new error with what is stored, until terminate swaps in the TERMINATED sentinel and returns
 * what had been gathered. After that, addThrowable returns false. wrapAsRuntime rethrows Errors,
 * returns RuntimeExceptions as they are and wraps everything else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableAccumulator {
    /**
     * TERMINATED is recognised by identity, so this one shared instance must be the value written
     * by terminate.
     */
    public static final TerminatedException TERMINATED = new TerminatedException("No further exceptions");

    public static final class TerminatedException extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }

        public TerminatedException(String message) {
            super(message);
        }
    }

    public static <T> boolean addThrowable(AtomicReference<Throwable> reference, Throwable error) {
        while (true) {
            Throwable current = reference.get();
            if (current == TERMINATED) {
                return false;
            }
            // The first error is stored as is and later ones are nested: null, then A, then
            // CombinedException(A, B).
            Throwable update = current == null ? error : new CombinedException(current, error);
            // Retries the same compare-and-set while the reference still holds current; once
            // another thread changes it, the outer loop reads the new value and rebuilds the
            // update.
            do {
                if (reference.compareAndSet(current, update)) {
                    return true;
                }
            } while (reference.get() == current);
        }
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> reference) {
        Throwable current = reference.get();
        TerminatedException terminatedException = TERMINATED;
        if (current != terminatedException) {
            // getAndSet returns whatever was gathered, null if nothing was, or TERMINATED if
            // another thread terminated in between.
            return reference.getAndSet(terminatedException);
        }
        return current;
    }

    public static RuntimeException wrapAsRuntime(Throwable th) {
        if (th instanceof Error) {
            // Errors are thrown here, never returned.
            throw ((Error) th);
        }
        if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        }
        return new RuntimeException(th);
    }
}
