/*
 * Processes a request with a continuation and reports whether work is still pending.
 */
package unnamed;

public interface PayloadHandler {
    Object process(RequestData request, rb3 continuation);

    boolean hasPending();
}
