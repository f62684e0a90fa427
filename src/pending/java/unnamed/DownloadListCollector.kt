/*
 * Turns each list collected from a flow into DownloadPage objects and publishes them to the view
 * model's state. The mapping runs inside CoroutineLauncher.withContext. It drops SHOW-path owners
 * with no items and derives a type and status for each owner. It converts each owner's non-enabled
 * items into entries, then removes SHOW pages left without entries.
 */
package unnamed

import android.content.Context

/**
 * 下载列表收集器
 *
 * */
class DownloadListCollector<T>(private val viewModel: ProductDownloadViewModel, private val context: Context) :
    FlowCollector<T> {
    suspend fun processList(list: List<DownloadItem>) {
        val mappingResult = CoroutineLauncher.withContext(CoroutineDispatcherRef.INSTANCE) {
            list.filter {
                !(it.owner.path == DownloadType.SHOW.path && it.items.isNullOrEmpty())
            }.map { download ->
                val owner = download.owner
                val item = download.items
                // Only items whose enabled is false become entries; null items give an empty list.
                val items = item?.filter { !it.enabled } ?: emptyList()
                // An owner falls back to DownloadType.SHOW when it has any such item or its name
                // passes the "SHOW-" prefix check.
                val type =
                    if (
                        items.isEmpty() && !StringUtils.startsWithOptionalCase(owner.name, "SHOW-", true)
                    )
                        Alpha.typeOf(owner.path)
                    else
                        DownloadType.SHOW
                // Status is null for SHOW, RECORDED when level is set or note is non-empty, and
                // otherwise resolved from the owner name.
                val status =
                    if (type != DownloadType.SHOW) {
                        if (owner.level == null) {
                            if (owner.note.isNullOrEmpty())
                                StatusResolver.resolve(context, owner.name)
                            else
                                DownloadStatus.RECORDED
                        } else
                            DownloadStatus.RECORDED
                    } else
                        null

                DownloadPage(
                    name = owner.name,
                    count = owner.count,
                    label = owner.label,
                    size = owner.size ?: 0L,
                    type = type,
                    tag = owner.tag ?: "",
                    status = status,
                    level = owner.level,
                    note = owner.note,
                    entries = items.map {
                        DownloadEntryItem(
                            key = it.key,
                            iv = it.iv,
                            code = it.code,
                            authToken = it.authToken ?: "",
                            expired = it.expiresAt ?: 0L,
                            type = Alpha.typeOf(it.path),
                            port = it.port,
                            label = it.label
                        )
                    }
                )
            }.filter {
                // For example, an owner named "SHOW-a" with only enabled items gets type SHOW and
                // no entries, so it is dropped here.
                !(it.type == DownloadType.SHOW && it.entries.isEmpty())
            }
        }
        // Assigned only after withContext returns, replacing the whole list at once.
        viewModel.state.value = mappingResult
    }

    /**
     * Each collected value is handed to processList, which treats it as a List<DownloadItem>.
     */
    override suspend fun emit(value: T) {
        processList(value as List<DownloadItem>)
    }
}
