package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Polling loop of PlayerWatcher.start: launches a watcher task, then waits 150 ms, forever. */
internal suspend fun CoroutineScope.playerWatcherStart(playerWatcher: MuxStateCollector.PlayerWatcher<Any>) {
    while (true) {
        launch(hta.a) { updatePlayerWatcher(playerWatcher) }
        delay(150L)
    }
}
