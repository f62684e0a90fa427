/*
 * Holds one stored composable lambda that renders the help center bottom sheet content.
 */
package unnamed

import androidx.compose.runtime.Composable

object HelpCenterSheetLambdas {

    internal val sheetContent: @Composable () -> Unit = {
        HelpCenterBottomSheetContent()
    }
}
