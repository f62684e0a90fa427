/*
 * Cold flow that, for each collector, calls submitSaveRequest on the repository's remote once and
 * emits that single result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneTimeTokenFlow(
    private val repository: GameRepositoryImpl
) : Flow<Resource<GetOneTimeTokenResponse?>> {

    override suspend fun collect(collector: FlowCollector<Resource<GetOneTimeTokenResponse?>>) {
        collector.emit(repository.remote.submitSaveRequest())
    }
}
