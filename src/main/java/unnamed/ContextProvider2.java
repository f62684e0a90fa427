/*
 * Supplies a context as a Kotlin Flow through one getter.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ContextProvider2 {
    Flow getContext();
}
