/*
 * Builds a cold flow that requests popular titles on each collection and emits that single result.
 */
package unnamed

import kotlinx.coroutines.flow.flow

fun searchPopularTitleFlow(repository: SearchRepositoryImpl) = flow {
    val result = repository.searchService.getSearchPopularTitle()
    emit(result)
}
