/*
 * Contract for objects that supply a Kotlin coroutine context on request.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScopeProvider {

    CoroutineContext getCoroutineContext();
}
