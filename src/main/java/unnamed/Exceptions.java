/*
 * Lets results travel as plain Objects: a Failure wraps a Throwable, and throwIfFailed rethrows
 * that cause as is, checked or not; NULL_VALUE is one shared marker instance whose toString prints
 * its name.
 */
package unnamed;

public final class Exceptions {

    public static final NullMarker NULL_VALUE = new NullMarker();

    public static void throwIfFailed(Object result) {
        if (result instanceof Failure) {
            // sneakyThrow throws before it can return, so the outer throw only satisfies the
            // compiler, and the cause propagates unchanged.
            throw Exceptions.<RuntimeException>sneakyThrow(((Failure) result).cause);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Failure {

        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final String toString() {
            return cause.toString();
        }
    }

    public static final class NullMarker {

        @Override
        public final String toString() {
            return "NULL_VALUE";
        }
    }
}
