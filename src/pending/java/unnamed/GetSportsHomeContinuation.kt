/*
 * Returns a flow block that emits one result of the service's fetchAll for the given type and
 * include list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal fun getSportsHome(
    repository: SportRepositoryImpl,
    type: String,
    include: List<String>
): suspend FlowCollector<Resource>.() -> Unit = {
    emit(repository.service.fetchAll(type, include))
}
