/*
 * Declares a Kotlin suspending fetch that takes one boolean and returns an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlagSuspendSource {
    public Object fetchFlag(boolean z, Continuation continuation);
}
