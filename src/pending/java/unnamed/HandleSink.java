/*
 * Contract for a sink that attaches a close handler, reports errors and closed state, and wraps
 * and handles values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface HandleSink<E> {

    void attach(CloseHandler channel);
    boolean onError(Throwable t);
    boolean isClosed();
    Object wrap(E value);
    Object handle(Continuation cont, Object value);

}
