/*
 * Fetches one home section's data from the repository's remote source and emits that result into a
 * flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HomeSectionContinuation(
    private val repository: HomeRepositoryImpl,
    private val sectionId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>?>) {
        val result: ApiResult<*> = this.repository.remoteDataSource.getHomeSectionData(sectionId)
        collector.emit(result)
    }
}
