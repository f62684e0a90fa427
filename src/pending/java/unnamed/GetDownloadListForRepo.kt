/*
 * Turns every emission of the repository's download groups into a list of Header rows, each
 * carrying its Episode entries, and stores that list in the view model's downloadList. The groups
 * of one emission are mapped on the IO dispatcher into a list created fresh for that emission. The
 * assignment happens only after the whole batch is built, so observers see complete lists.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProductEpisodeDownloadViewModel.getDownloadListForRepo(context: Context) {
    repository.downloadGroups.collect { downloadGroups ->
        val result = mutableListOf<Header>()
        withContext(Dispatchers.IO) {
            downloadGroups.forEach { group ->
                val downloadItem = group.item

                val category = DownloadMapper.toContentTypes(downloadItem.category)

                // entries with the flag set are left out
                val episodes = group.accounts.orEmpty()
                    .filter { !it.enabled }
                    .map { settings ->
                        val resolvedStatus = if (settings.level != null) {
                            DownloadState.READY
                        } else if (!settings.locale.isNullOrEmpty()) {
                            DownloadState.READY
                        } else {
                            // Reached only when level is null and locale is null or empty, e.g.
                            // level = null, locale = "". The status then comes from accountName.
                            ObfuscatedStrings.resolveStatus(context, settings.accountName)
                        }

                        // A null checksum becomes an empty string and a null timestamp becomes 0;
                        // path goes through the same mapper as the group category.
                        Episode(
                            settings.accountName,
                            settings.expiresAt,
                            settings.displayName,
                            settings.encoding,
                            settings.checksum.orEmpty(),
                            settings.timestamp ?: 0,
                            DownloadMapper.toContentTypes(settings.path),
                            settings.buildNumber,
                            resolvedStatus,
                            settings.level,
                            settings.locale
                        )
                    }
                result += Header(
                    downloadItem.label,
                    downloadItem.index,
                    downloadItem.description,
                    downloadItem.total ?: 0,
                    category,
                    downloadItem.summary.orEmpty(),
                    episodes
                )
            }
        }
        this@getDownloadListForRepo.downloadList.value = result
    }
}
