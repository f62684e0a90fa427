/*
 * Unchecked exception that only carries a message, passed to RuntimeException.
 */
package unnamed;

public final class StreamFailureException extends RuntimeException {
    public StreamFailureException(String message) {
        super(message);
    }
}
