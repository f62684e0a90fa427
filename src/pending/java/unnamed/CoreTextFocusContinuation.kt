/*
 * Scrolls so the cursor at the selection end is visible. The end offset is mapped to transformed
 * text, a rectangle is chosen from the layout result, and scroller.bringIntoView gets it.
 */
package unnamed

private suspend fun coreTextFieldFocus(
    scroller: Scroller,
    selectionState: SelectionHolder,
    styleState: TextLayoutHolder,
    layoutResult: LayoutResultHolder,
    offsetMapping: OffsetMapping
) {
    val styleValue = styleState.value
    val layoutResultValue = layoutResult.value
    val transformed = offsetMapping.originalToTransformed(
        selectionState.selection.end
    )
    // At the end of the text, such as offset 5 in length 5, the previous character's rect is used.
    // Offset 0 past the end means empty text, which falls to a rect built from style values.
    val bringIntoViewRect =
        if (transformed < layoutResultValue.layoutInput.annotated.text.length
        ) {
            layoutResultValue.getCursorRect(
                transformed
            )
        } else if (transformed != 0) {
            layoutResultValue.getCursorRect(
                transformed - 1
            )
        } else {
            val bottom = calculateSelectionMagnifierCenterAndroid(styleValue.size, styleValue.spacing, styleValue.height)
            BringIntoViewRequest(x = 0f, y = 0f, width = 1f, height = bottom.toInt())
        }
    scroller.bringIntoView(bringIntoViewRect)
}
