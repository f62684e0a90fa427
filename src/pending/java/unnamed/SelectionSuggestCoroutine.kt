package unnamed

class SelectionSuggestCoroutine(
    private val selectionToken: SelectionActionHandler,
    /** The source text that we want to suggest a range from. */
    private val text: String,
    /** The selection that a range is suggested for. */
    private val selection: TextRange,
    /** The original selection that is being shown. */
    private val originalSelection: TextRange?,
    /** The state manager for the currently displayed text. */
    private val textState: TextFieldSelectionManager,
    /** The function to convert from the visible offset space to the original text offset space. */
    private val transformedOffsetToOriginal: OffsetMapping
) {

    suspend operator fun invoke() {
        // No suggestion leaves the text and selection unchanged.
        val suggestedRange = selectionToken.suggestSelection(text, selection) ?: return

        // The suggestion is mapped back into original-text offsets before comparing or applying
        // it.
        val transformedSelection = TextRange(
            transformedOffsetToOriginal.transformedToOriginal(suggestedRange.start),
            transformedOffsetToOriginal.transformedToOriginal(suggestedRange.end)
        )

        // Matching the shown selection means there is nothing to change.
        if (transformedSelection == originalSelection) return

        // Apply only if the text and the offset mapping did not change meanwhile.
        if (textState.value.text == text &&
            transformedOffsetToOriginal === textState.offsetMapping) {
            textState.onValueChange(
                TextFieldSelectionManager.withSelection(textState.value.annotatedString, transformedSelection)
            )
            // Recorded only after the value has been updated with the same range.
            textState.suggestedSelection = transformedSelection
        }
    }
}
