/*
 * Calls the repository API's registerWithTelNo with the stored telNo and emits the result once to
 * the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchAllTask(private val repository: RegisterRepositoryImpl, private val telNo: String) {
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.emit(repository.api.registerWithTelNo(telNo))
    }
}
