/*
 * Declares two operations: one resolves a value from a Continuation, the other consumes an object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeHandler {
    Object resolve(final Continuation continuation1);

    void consume(final Object obj);
}
