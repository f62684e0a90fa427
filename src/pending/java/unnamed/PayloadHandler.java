/*
 * Processes a request with a continuation and reports whether work is still pending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PayloadHandler {
    Object process(RequestData request, Continuation continuation);

    boolean hasPending();
}
