package unnamed

internal class ModalSheetContentJob(
    private val sheet: nqf,
) {
    suspend operator fun invoke() {
        sheet.b()
    }
}
