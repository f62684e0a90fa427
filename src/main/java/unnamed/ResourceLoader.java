/*
 * One-method contract: load from an input string with a coroutine continuation, returning an
 * untyped result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ResourceLoader {
    Object load(String input, ContinuationImpl continuation);
}
