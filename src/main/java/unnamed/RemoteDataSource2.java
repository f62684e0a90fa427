/*
 * Declares two coroutine-style lookups, by path and key or by request, each returning a result or
 * the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RemoteDataSource2 {

    Object fetchByKey(String path, String key, ContinuationImpl continuation);

    Object fetchByRequest(Request request, Continuation continuation);
}
