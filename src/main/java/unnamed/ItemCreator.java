/*
 * Callback interface that produces an object from an int argument together with a coroutine
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ItemCreator {
    Object create(int i, ContinuationImpl continuationImpl);
}
