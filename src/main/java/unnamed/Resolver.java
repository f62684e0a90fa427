/*
 * Declares one resolve call that takes a boolean and a Kotlin coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Resolver {

    Object resolve(boolean flag, ContinuationImpl continuation);
}
