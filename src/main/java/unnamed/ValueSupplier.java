/*
 * Declares a single-method callback that takes a coroutine continuation and returns an untyped
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSupplier {
    Object supply(Continuation continuation);
}
