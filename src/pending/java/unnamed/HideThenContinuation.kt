package unnamed

import kotlin.Unit

suspend fun hideThen(
        sheetState: nqf,
        onHide: () -> Unit
    ) {
        sheetState.c()
        onHide()
}
