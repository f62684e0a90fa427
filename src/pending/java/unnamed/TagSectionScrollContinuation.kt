/*
 * Runs as a coroutine body that scrolls a tag row by the distance between its current scroll
 * position and a target derived from tagPosition and rowWidth.o(), passing the spec from dag(7,
 * null) to cu8.d. It returns Unit without scrolling when selectedTag is null, when rowWidth.o() is
 * 0 or when tagPosition is null. label 1 marks that the scroll call was started, so a resume only
 * rethrows a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Scrolls the tag row so that the selected tag ends up centred in it.
class TagSectionScrollContinuation(
    @JvmField val selectedTag: String?,
    @JvmField val tagPosition: Pair<Int, Int>?,
    @JvmField val scrollState: f6f,
    @JvmField val rowWidth: rqb,
    completion: Continuation<in TagSectionScrollContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * The CoroutineScope given as value is not stored; only the captured fields are copied.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scrollState = scrollState
        val rowWidth = rowWidth
        return TagSectionScrollContinuation(
            selectedTag,
            tagPosition,
            scrollState,
            rowWidth,
            completion as Continuation<in TagSectionScrollContinuation>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as TagSectionScrollContinuation).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = label
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(result)
            if (selectedTag == null) {
                return Unit
            }
            val rowWidth = rowWidth
            if (rowWidth.o() == 0) {
                return Unit
            }
            val tagPosition = tagPosition ?: return Unit
            val tagStart = tagPosition.first
            // Uses integer arithmetic: second / 2 + first − rowWidth.o() / 2. For example, first
            // 300, second 80 and a row width of 400 give 40 + 300 − 200 = 140, and each division
            // truncates.
            val target = tagPosition.second / 2 + tagStart - rowWidth.o() / 2
            label = 1
            val animationSpec = dag<Any?>(7, null)
            val scrollState = scrollState
            // cu8.d receives the offset from the current position scrollState.a.o(), not the
            // absolute target; a current position of 100 with target 140 gives 40.
            val scrollResult = cu8.d(scrollState, target - scrollState.a.o(), animationSpec, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // A non-suspended result counts as Unit, so only COROUTINE_SUSPENDED makes this return
            // early.
            if ((if (scrollResult !== suspended) Unit else scrollResult) === suspended) {
                return suspended
            }
        } else {
            if (currentLabel != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        }
        return Unit
    }
}
