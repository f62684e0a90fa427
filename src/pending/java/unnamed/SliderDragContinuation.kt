/*
 * Sets the controller's dragging flag, runs onDrag under its mutex with user-input priority in its
 * drag scope, then clears the flag.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue

internal suspend fun dragSlider(state: SliderController, onDrag: SuspendBlock) {
    val op: MutableValue = state.dragging
    op.setValue(true)

    val mutex: DragMutex = state.mutex

    val dragScope: SliderDragScope = state.dragScope

    RenderContextFactory.runScoped(MutexDragBlock(DragPriority.UserInput, mutex, onDrag, dragScope, null))

    op.setValue(false)
}
