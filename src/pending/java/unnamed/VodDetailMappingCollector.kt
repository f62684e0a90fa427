/*
 * Turns each upstream Resource into a Resource of an optional SessionInfo and emits it downstream:
 * Success is mapped, Failure keeps its error model, and anything else becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class VodDetailMappingCollector<T>(
    private val collector: FlowCollector<Resource<SessionInfo?>>,
    mapper: VodDetailMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val resource = value as Resource<*>
        val newResource: Resource<SessionInfo?> = when (resource) {
            is Resource.Success -> {
                // A null response or null data gives Success(null). Otherwise, missing fields fall
                // back to 0, empty strings, 0L, false and an empty tag list, and only the first
                // track entry is kept, or null if there is none.
                val data: SessionInfo? = (resource.response as VodDetailResponse?)
                    ?.data
                    ?.let { detail ->
                        SessionInfo(
                            id = detail.id ?: 0,
                            venue2 = detail.categoryDisplay ?: "",
                            title = detail.title ?: "",
                            coverUrl = detail.thumbnailUrl ?: "",
                            durationMs = detail.duration ?: 0L,
                            timeUntil = DateTimeFormatting.timeUntil(detail.createdAt),
                            contentType = detail.contentType,
                            isFree = detail.watchTierAllowed ?: false,
                            tags = detail.tags ?: emptyList(),
                            track = detail.track?.firstOrNull(),
                        )
                    }
                Resource.Success(response = data)
            }
            is Resource.Failure -> Resource.Failure(resource.errorModel)
            else -> Resource.Loading
        }
        collector.emit(newResource)
    }
}
