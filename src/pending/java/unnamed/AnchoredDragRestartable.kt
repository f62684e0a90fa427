package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Restarts block on each snapshot change of source until one run completes and cancels this scope.
 */
suspend fun CoroutineScope.restartable(
    source: () -> Any,
    block: suspend (Any) -> Unit
) = snapshotFlow(source)
    .collect(AnchoredDragCollector(this, block))
