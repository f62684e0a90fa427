/*
 * Coroutine body that collects Boolean focus flags from a flow that flowOfSnapshots builds over
 * textLayout, and starts or resets a text input session to match. FocusEmitter starts a session
 * through the InputService only when the emitted flag and focusState both report focus, and resets
 * focus on any other emission. The finally block also resets focus when collection ends, including
 * through cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class FocusCollectorJob(
    private val focusState: TextInputState,
    private val textLayout: ObservableValue,
    private val value: InputService,
    private val layoutResult: SelectionController,
    private val cursorScope: InputOptions
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            flowOfSnapshots(SnapshotFlowSource(0, textLayout))
                .collect(FocusEmitter(focusState, value, layoutResult, cursorScope))
        } finally {
            resetFocus(focusState)
        }
    }

    private class FocusEmitter(
        private val focusState: TextInputState,
        private val value: InputService,
        private val layoutResult: SelectionController,
        private val cursorScope: InputOptions
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val isFocused = value
            if (isFocused && focusState.isFocused) {
                // The field value and mapping are read at emission time, so each session starts
                // from the controller's current state.
                val fieldValue = layoutResult.fieldValue
                val mapping = layoutResult.mapping
                // The emit parameter shadows the value field, hence the qualified reference to
                // reach the InputService.
                startInputSession(
                    this@FocusEmitter.value,
                    focusState,
                    fieldValue,
                    cursorScope,
                    mapping
                )
            } else {
                resetFocus(focusState)
            }
        }
    }
}
