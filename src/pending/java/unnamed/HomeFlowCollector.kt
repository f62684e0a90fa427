/*
 * Maps a stream of Home2Response results into lists of SectionItem for a downstream collector.
 * Successes are mapped section by section, failures keep their error model, and any other result
 * becomes Result2.Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFlowCollector<T>(
    private val downstream: FlowCollector<Result2<List<SectionItem>>>,
    homeParams: GetHomeUseCaseImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast assumes upstream emits Result2<Home2Response>. A null response or
        // null data still yields Success, with an empty list.
        val mapped = when (val source = value as Result2<Home2Response>) {
            is Result2.Success -> {
                val data = source.response?.data
                Result2.Success(
                    (data ?: emptyList<Home2Data>()).mapNotNull { section ->
                        val type = ContentType.fromHintAndType(section?.displayHint, section?.type) ?: return@mapNotNull null
                        SectionItem(
                            title = section?.title ?: "",
                            contentType = type,
                            itemsUrl = section?.itemsUrl ?: "",
                        )
                    },
                )
            }

            is Result2.Failure<*> -> Result2.Failure(source.errorModel)
            else -> Result2.Empty
        }
        downstream.emit(mapped)
    }
}
