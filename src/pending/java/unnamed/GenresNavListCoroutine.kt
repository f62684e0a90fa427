/*
 * Wraps the data source's genres navigation lookup in a cold flow that emits one value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenresNavListCoroutine(private val repository: ProductRepositoryImpl, private val navId: String) {
    suspend operator fun invoke(): Flow<*> {
        // The lookup runs only when the flow is collected, and again on each new collection.
        return flow {
            emit(repository.dataSource.getGenresNavList(navId))
        }
    }
}
