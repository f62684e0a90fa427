/*
 * Runs the owner's sync as a two-argument suspend lambda. invoke makes a fresh instance through
 * create and drives invokeSuspend, which calls sync once with this block as its continuation.
 * label separates that first start from the resume that follows a suspension.
 */
package unnamed

import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.coroutines.Continuation as CoroutineContinuation

@CoroutineDebugInfo(c = "androidx.room.InvalidationTracker\$syncBlocking\$1", f = "InvalidationTracker.android.kt", l = [152], m = "invokeSuspend")
final class SyncBlockingInvokeCoroutine(private val owner: InvalidationSyncer, continuation: CoroutineContinuation<in SyncBlockingInvokeCoroutine>?) : SuspendBlock(2, continuation), TwoArgFunction {
    /**
     * Stays zero until sync is called and becomes one afterwards; any other value reaches
     * StateErrors.fail.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: CoroutineContinuation<*>): CoroutineContinuation<Void1s> {
        // The new instance refers to the same owner with its label reset to zero; obj is ignored.
        return SyncBlockingInvokeCoroutine(owner, continuation as CoroutineContinuation<in SyncBlockingInvokeCoroutine>) as CoroutineContinuation<Void1s>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // create receives the scope cast to CoroutineScope5, and invokeSuspend starts with
        // Void1s.instance as its result.
        return (create(scope as CoroutineScope5, continuation as CoroutineContinuation<*>) as SyncBlockingInvokeCoroutine).invokeSuspend(Void1s.instance)
    }

    /**
     * Label 0 starts the call and label 1 resumes after sync suspended. Any other label is an
     * invalid resume.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(obj)
        } else {
            ResultChecks.throwIfFailure(obj)
            // The label is set before calling sync, so a resume after suspension takes the label 1
            // branch.
            this.label = 1
            val outcome = owner.sync(this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // If sync suspended, the marker goes back to the caller and completion comes later
            // through the label one branch; otherwise the block ends at once with Void1s.instance.
            if (outcome == suspended) {
                return suspended
            }
        }
        return Void1s.instance
    }
}
