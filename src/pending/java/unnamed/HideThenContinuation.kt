package unnamed

suspend fun hideThen(
        sheetState: nqf,
        onHide: () -> Unit
    ) {
        sheetState.c()
        onHide()
}
