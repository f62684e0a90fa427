/*
 * Supplies a value for a caller hash, a continuation and a context string, and reports whether it
 * is available.
 */
package unnamed;

public interface ResolvedProvider {
    Object provide(int callerHash, ContinuationFrame continuation, String context);

    boolean isAvailable();
}
