/*
 * Polls the watcher on the main dispatcher about every 150 ms until the caller is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MuxPlayerWatcherStartJob(
    private val watcher: PlayerStateCollector.Watcher<Any>
) {
    suspend fun start(collectorScope: CoroutineScope) {
        while (true) {
            // Launched, not awaited, so a slow poll does not delay the next one.
            collectorScope.launch(Dispatchers.Main) {
                watcher.poll()
            }
            delay(150)
        }
    }
}
