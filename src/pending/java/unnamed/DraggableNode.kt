/*
 * Connects a drag gesture node to caller-supplied state and callbacks. drag hands the gesture to
 * dragMutex, and start and stop events launch the callbacks in the node's coroutine scope. The
 * lateinit fields must be assigned before any of this runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class DraggableNode(
    canDrag: Function1<*, Boolean>, enabled: Boolean,
    interactionSource: NodeExtras?, orientation: NodeKey?
) : DragGestureNode(canDrag, enabled, interactionSource, orientation) {

    lateinit var dragMutex: DragStateHolder
    var startDragImmediatelyEnabled: Boolean = false;
    lateinit var dragStartedCallback: suspend CoroutineScope.(Offset2) -> Unit
    lateinit var dragStoppedCallback: suspend CoroutineScope.(Float) -> Unit
    var reverseDirection: Boolean = false

    override suspend fun drag(dragScope: DragScope) {
        // Without an orientation the drag is dropped and dragMutex is never touched.
        val orientation = orientation ?: return

        dragMutex.mutate(DragScopeCoroutine(dragScope, this, orientation, null))
    }

    override fun onDragStarted(startedPosition: Long) {
        // The no-op default is skipped so no empty coroutine is launched. UNDISPATCHED runs the
        // callback immediately on the current thread until its first suspension.
        if (enabled && dragStartedCallback != DraggableDefaults.noOpOnDragStarted)  {
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                dragStartedCallback(Offset2(startedPosition))
            }
        }
    }

    override fun onDragStopped(event: DragStartedEvent) {
        if (enabled && dragStoppedCallback != DraggableDefaults.noOpOnDragStopped) {
            val orientation = orientation ?: return

            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                // Only one axis of velocity is passed: y for Vertical and x otherwise, negated
                // when reverseDirection is set. For example, a y velocity of 300 becomes -300.
                dragStoppedCallback(
                    if (orientation == NodeKey.Vertical) {
                        OffsetMath.yComponent(OffsetMath.scale(if (reverseDirection) -1f else 1f, event.velocity))
                    } else {
                        OffsetMath.xComponent(OffsetMath.scale(if (reverseDirection) -1f else 1f, event.velocity))
                    }
                )
            }
        }
    }

    override fun startDragImmediately() : Boolean {
        return this.startDragImmediatelyEnabled;
    }
}
