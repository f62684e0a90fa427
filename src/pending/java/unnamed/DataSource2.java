/*
 * Suspending single-method contract, taking a Kotlin Continuation, that yields a Flow of
 * ApiResult-wrapped MenuItem2 lists.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DataSource2 {
    Object invoke(Continuation<? super Flow<? extends ApiResult<? extends List<MenuItem2>>>> continuation);
}
