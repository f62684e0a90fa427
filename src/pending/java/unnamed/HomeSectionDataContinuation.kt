/*
 * Exposes one section's data as a cold flow emitting a single value.
 */
package unnamed

import kotlinx.coroutines.flow.flow

internal fun HomeRepositoryImpl.getHomeSectionData(sectionId: String) = flow {
    emit(dataSource.getHomeSectionData(sectionId))
}
