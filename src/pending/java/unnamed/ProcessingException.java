/*
 * Checked exception with constructors that take a message alone, or a message together with a
 * CauseException or any Throwable as its cause.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, CauseException cause) {
        super(str, cause);
    }

    public ProcessingException(String str, int i) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
