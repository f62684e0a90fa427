/*
 * Suspend-style contract: loadOptions takes a Kotlin Continuation and returns its result or a
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface OptionsLoader {
    Object loadOptions(Continuation continuation);
}
