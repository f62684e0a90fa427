/*
 * Calls this_.h(), catching any Throwable, then resumes uCont (this_.h) with the value or the
 * exception. A CoroutineDispatcher interceptor selects undispatched resumption or resumeImpl with
 * CompletedExceptionally; without one, resumeWith gets a success or failure Result.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.selects.SelectBuilderImpl

class SelectResultContinuation(
    val this_: SelectBuilderImpl<Any?>
) {

    suspend fun getResult() {
        val uCont = this_.h
        var result: Any? = null
        var caughtException: Throwable? = null
        try {
            result = this_.h()
        } catch (e: Throwable) {
            caughtException = e
        }
        // The safe cast yields null when the interceptor is absent or is not a
        // CoroutineDispatcher.
        val dispatcher = uCont.context[ContinuationInterceptor] as? CoroutineDispatcher
        if (caughtException == null) {
            if (dispatcher != null) {
                with(uCont) { dispatcher.resumeUndispatched(result) }
            } else {
                uCont.resumeWith(Result.success(result))
            }
        } else {
            if (dispatcher != null) {
                // delegate is null unless uCont's delegate is a DispatchedContinuation, and then
                // uCont.resumeMode applies.
                val delegate = uCont.delegate as? DispatchedContinuation<*>
                // mode 4 resumes in place when the delegate already runs on this dispatcher
                uCont.resumeImpl(
                    CompletedExceptionally(caughtException, false),
                    if (delegate?.dispatcher === dispatcher) 4 else uCont.resumeMode,
                    null
                )
            } else {
                uCont.resumeWith(Result.failure(caughtException))
            }
        }
    }

}
