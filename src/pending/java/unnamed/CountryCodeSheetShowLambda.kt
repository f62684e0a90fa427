/*
 * Suspending helper that calls hide() on the supplied sheet state and waits for it.
 */
package unnamed

suspend fun CountryCodeSheetShowLambda(sheetState: ModalSheetState) {
    sheetState.hide()
}
