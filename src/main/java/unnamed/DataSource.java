/*
 * Describes a source of T values that exposes them as a Flow and also offers a suspending fetch
 * taking a two-argument transform.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public interface DataSource<T> {

    Object fetch(Function2 transform, ContinuationImpl continuation);

    Flow<T> getData();
}
