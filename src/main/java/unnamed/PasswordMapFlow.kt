/*
 * Re-emits each upstream result with its payload dropped: successes become a Unit success, errors
 * keep their error model, and every other state becomes loading.
 */
package unnamed

import com.misazo.data.network.model.ResultState as Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordMapFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        // Each upstream item yields exactly one emission, in the same order.
        upstream.collect { value ->
            collector.emit(
                when (value) {
                    is Resource.Success<*> -> Resource.Success(Unit)
                    is Resource.Error -> Resource.Error(value.errorModel)
                    else -> Resource.Loading
                }
            )
        }
    }
}
