/*
 * Forwards each emitted value to the downstream collector. If that emit throws, the exception is
 * stored in the shared reference and then rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector<T>(
    val downstream: FlowCollector<T>,
    val errorHandler: Ref.ObjectRef<Throwable>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            this.downstream.emit(value)
        } catch (e: Throwable) {
            this.errorHandler.element = e
            throw e
        }
    }
}
