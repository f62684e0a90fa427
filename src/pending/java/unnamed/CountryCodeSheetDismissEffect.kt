/*
 * Hides the passed sheet once, when this composable first enters composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun CountryCodeSheetDismissEffect(
    sheetState: SheetStateHolder,

) {
    // The constant key stops recompositions from relaunching this coroutine.
    LaunchedEffect(key1 = true) {
        sheetState.hide()
    }
}
