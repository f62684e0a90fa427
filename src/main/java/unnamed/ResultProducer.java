/*
 * Closeable source whose produce call takes a timeout in milliseconds and a continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ResultProducer extends AutoCloseable {
    Object produce(long timeoutMillis, ContinuationImpl continuation);
}
