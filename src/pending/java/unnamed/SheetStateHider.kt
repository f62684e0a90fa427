package unnamed

class SheetStateHider(private val sheetState: nqf) {
    suspend fun hide() {
        sheetState.c()
    }
}
