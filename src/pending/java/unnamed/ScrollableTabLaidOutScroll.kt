/*
 * A hand-written suspend lambda scrolls a tab row by the gap between targetOffset and the current
 * offset, run as a two-state machine keyed on label. invoke builds a fresh instance through create
 * and runs invokeSuspend. State 0 starts the scroll and returns COROUTINE_SUSPENDED if it
 * suspends. Resuming enters state 1, which rethrows any failure and finishes with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ScrollableTabLaidOutScroll(
    val tabData: ScrollableTabData,
    val targetOffset: Int,
    completion: Continuation<ScrollableTabLaidOutScroll>?
) : SuspendLambda(2, completion) , Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val scrollState = tabData.a
                val animationSpec = tabData.c
                // label is set before the suspending call, so a resume after suspension lands in
                // state 1 instead of restarting the scroll.
                this.label = 1
                // With targetOffset 300 and a current offset of 120, the distance passed on is
                // 180; a target behind the current offset gives a negative distance.
                val currentOffset = scrollState.a.o()
                // animate the scroll by the distance from the current offset to the target offset
                if (uxm.b(scrollState, targetOffset - currentOffset, animationSpec, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(`$result`)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when the call in state 0 completes without suspending.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a new instance starting at label 0 with the same tabData and
        // targetOffset.
        return ScrollableTabLaidOutScroll(tabData, targetOffset, completion as Continuation<ScrollableTabLaidOutScroll>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollableTabLaidOutScroll).invokeSuspend(Unit)
    }


}
