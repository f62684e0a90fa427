/*
 * Turns download entries from the view model's repository flow into UI rows. load collects the
 * flow with DownloadListCollector. For each emitted list, the collector builds a fresh row list on
 * the IO dispatcher through DownloadListBuilder and then assigns that list to viewModel.state.
 * Each entry becomes one ContextMenuSnapshot whose episodes hold a ContextMenuState for every item
 * whose enabled flag is false.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DownloadListLoader2(
    private val viewModel: ProductEpisodeDownloadViewModel,
    private val context: Context
) {

    suspend fun load() {
        // collect suspends for as long as the flow keeps emitting, and each emission replaces the
        // whole state.
        viewModel.repository.downloads.collect(DownloadListCollector(viewModel, context))
    }

    inner class DownloadListCollector(
        private val viewModel: ProductEpisodeDownloadViewModel,
        private val context: Context
    ) : FlowCollector<List<TokenPair>> {
        override suspend fun emit(value: List<TokenPair>) = collectBatch(value)

        private suspend fun collectBatch(list: List<TokenPair>) {
            val rows = ArrayList<ContextMenuSnapshot>()
            // Rows are filled off the calling thread. The state is assigned only after withContext
            // returns, so observers never see a partly built list.
            withContext(Dispatchers.IO) {
                DownloadListBuilder(list, rows, context).build()
            }
            viewModel.state.value = rows
        }

        inner class DownloadListBuilder(
            private val items: List<TokenPair>,
            private val output: ArrayList<ContextMenuSnapshot>,
            private val context: Context
        ) {
            fun build() {
                items.forEach { entry ->
                    val download = entry.owner
                    val downloadType = Alpha.toDownloadType(download.contentType)
                    // An entry with null items gets an empty episode list, and only items with
                    // enabled set to false are kept.
                    val episodes = entry.items?.filter { !it.enabled } ?: emptyList()
                    // A missing durationSeconds becomes an empty string and a missing duration
                    // becomes 0.
                    val episodeUi = episodes.map { episode ->
                        ContextMenuState(
                            ownerId = episode.id,
                            count = episode.count,
                            timestamp = episode.timestamp,
                            size = episode.size,
                            menuIndex = episode.menuIndex,
                            durationSeconds = episode.durationSeconds ?: "",
                            duration = episode.duration ?: 0L,
                            alpha = Alpha.toDownloadType(episode.type),
                            status = when {
                                // An item with a digest or non-empty readMetadata counts as
                                // AVAILABLE without a lookup. Otherwise its status is resolved
                                // from the context by the item's id.
                                episode.digest != null -> DownloadStatus.AVAILABLE
                                !episode.readMetadata.isNullOrEmpty() -> DownloadStatus.AVAILABLE
                                else -> DownloadStatuses.resolve(context, episode.id)
                            },
                            digest = episode.digest,
                            readMetadata = episode.readMetadata
                        )
                    }

                    // One row is added per entry, in flow order. A missing description becomes an
                    // empty string and a missing timestamp becomes 0.
                    output.add(
                        ContextMenuSnapshot(
                            id = download.id,
                            contentDigest = download.contentDigest,
                            label = download.label,
                            description = download.description ?: "",
                            contentType = downloadType,
                            timestamp = download.timestamp ?: 0L,
                            episodes = episodeUi
                        )
                    )
                }
            }
        }
    }
}
