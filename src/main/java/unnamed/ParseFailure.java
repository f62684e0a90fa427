/*
 * Unchecked exception with no message or cause, so callers need not declare it.
 */
package unnamed;

public final class ParseFailure extends RuntimeException {
    public ParseFailure() {
        super();
    }

    private static final long serialVersionUID = -785314021592982715L;
}
