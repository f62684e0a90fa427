/*
 * Suspends the caller until the given modal sheet state finishes its hide() call.
 */
package unnamed

suspend fun CountryCodeSheetHideLambda(sheetState: ModalSheetState) {
    sheetState.hide()
}
