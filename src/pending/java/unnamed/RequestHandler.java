/*
 * Handler that resolves a request from layout coordinates and a fallback provider as a suspending
 * call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RequestHandler extends ResolvedState {
    Object handle(LayoutInfo coordinates, FallbackValueProvider fallbackProvider, ContinuationImpl continuation);
}
