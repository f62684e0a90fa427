/*
 * Invoking the job suspends while calling b on the held sheet state.
 */
package unnamed

import androidx.compose.material3.SheetState as nqf

internal class ModalSheetContentJob(
    private val sheet: nqf,
) {
    suspend operator fun invoke() {
        sheet.b()
    }
}
