/*
 * Runs as a two-state suspend lambda that waits for a select builder's outcome and passes it on to
 * the builder's result continuation. In state 0 it checks the incoming value, sets the state to 1
 * and awaits the selection, returning the suspension marker if the selection is not yet ready. In
 * state 1 it checks the resumed value. A failure from either state resumes the continuation with
 * an error, and a success resumes it with the value. In both cases it uses the context's
 * ContinuationDispatcher when one is present.
 */
package unnamed

import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

@Suppress("UNCHECKED_CAST")
@LambdaDebugInfo(
    c = "kotlinx.coroutines.selects.SelectBuilderImpl\$getResult\$1",
    f = "SelectOld.kt",
    l = 39,
    m = "invokeSuspend",
    v = 1
)
class SelectResultCoroutine(
    @JvmField val builder: SelectionBuilder<Any?>,
    completion: ResumeHandle<in SelectResultCoroutine>?
) : SuspendLambdaBase(2, completion as ResumeHandle<Any?>?), TwoArgFunction<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ResumeHandle<*>): ResumeHandle<UnitValue> {
        // The new instance shares the builder but starts at label 0.
        return SelectResultCoroutine(builder, completion as ResumeHandle<in SelectResultCoroutine>) as ResumeHandle<UnitValue>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each call runs a fresh copy from state 0, with Unit as its first input.
        return (create(scope as ScopeHandle, completion as ResumeHandle<*>) as SelectResultCoroutine).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val builder = this.builder
        val action = builder.resultContinuation
        val state = label
        val key = Interceptor.Key
        var error: Throwable? = null

        when (state) {
            0 -> {
                FailureChecks.throwIfFailure(value)
                try {
                    // The label is set before the call, so a resume after suspension enters branch
                    // 1.
                    label = 1
                    value = builder.awaitSelection(this)
                } catch (e: Throwable) {
                    error = e
                }
                // A call that threw skips this early return, even if it returned nothing, and goes
                // to the error path.
                if (error == null && value === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                try {
                    FailureChecks.throwIfFailure(value)
                } catch (e: Throwable) {
                    error = e
                }
            }
            else -> {
                // Any label other than 0 or 1 means a resume arrived before invoke. It is logged,
                // and null is returned.
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (error != null) {
            val unwrappedKey = action.context.get(key)
            val dispatcher = if (unwrappedKey is ContinuationDispatcher) unwrappedKey else null
            if (dispatcher != null) {
                val delegate = action.delegate
                val delegateScope = delegate as? DispatchedResume<*>
                val delegate2 = CompletedWithError(error, false)
                // Mode 4 is used when the delegate is already dispatched by the same dispatcher;
                // otherwise the action's own resume mode is used.
                val caller = if ((delegateScope?.dispatcher) === dispatcher) 4 else action.resumeMode
                action.resumeWithState(delegate2, caller, null)
            } else {
                action.resumeWith(ResultCheck.WrappedError(error))
            }
            return UnitValue
        }

        // The success path repeats the dispatcher lookup so the value goes through the same
        // dispatcher as errors do.
        val unwrappedKey = action.context.get(key)
        val dispatcher = if (unwrappedKey is ContinuationDispatcher) unwrappedKey else null
        if (dispatcher != null) {
            action.resumeOnDispatcher(dispatcher, value)
        } else {
            action.resumeWith(value)
        }
        return UnitValue
    }
}
