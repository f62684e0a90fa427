/*
 * Collects the view model's repository downloads flow into a DownloadListCollector, suspending
 * while collection runs.
 */
package unnamed

import android.content.Context

class DownloadListCoroutine(private val viewModel: ProductDownloadViewModel, private val context: Context) {
    suspend operator fun invoke() {
        viewModel.repository.downloads.collect(DownloadListCollector(viewModel, context))
    }
}
