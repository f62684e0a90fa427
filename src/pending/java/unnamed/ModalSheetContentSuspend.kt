package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block launched from the modal bottom sheet content; it awaits [e8f.b] on the given
 * sheet state.
 */
internal fun modalSheetContentSuspend(sheetState: e8f): suspend CoroutineScope.() -> Unit = {
    sheetState.b()
}
