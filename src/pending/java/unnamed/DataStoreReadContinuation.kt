/*
 * Runs a single read of an hr3 store as a resumable state machine and returns a Pair2 with true as
 * its second part. State 0 starts hr3.f and may suspend; state 1 resumes it. A CacheState result
 * is returned directly. Any failure, including a failed cast, is parked in pendingError. Then
 * store.g().d(this) is awaited, resuming in state 2, and the error is paired with the Int it
 * yields in ReadErrorState. invoke builds a fresh instance per call, so state starts at 0 each
 * time.
 */
package unnamed

import kotlin.Unit as j2i
import kotlin.jvm.functions.Function1 as jb6
import kotlin.coroutines.intrinsics.CoroutineSingletons as dc3

class DataStoreReadContinuation(
    val store: hr3<Any>,
    completion: Continuation2<*>?
) : SuspendLambda2(1, completion), jb6<Any?, Any?> {

    /**
     * Carries the read error across the suspension in journal.d. The local error variable does not
     * survive a resume in state 2.
     */
    var pendingError: Throwable? = null
    var state = 0

    override fun create(completion: Continuation2<*>): Continuation2<j2i> =
        DataStoreReadContinuation(store, completion) as Continuation2<j2i>

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation2<*>) as DataStoreReadContinuation).invokeSuspend(j2i.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = dc3.COROUTINE_SUSPENDED
        var error: Throwable? = null
        var value = result

        when (state) {
            0 -> {
                s8e.b(value)
                state = 1
                try {
                    value = hr3.f(store, true, this)
                    if (value === suspended) return suspended
                } catch (ex: Throwable) {
                    error = ex
                }
            }
            1 -> try {
                s8e.b(value)
            } catch (ex: Throwable) {
                error = ex
            }
            2 -> {
                error = pendingError
                s8e.b(value)
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // On a resume in state 2 the error is already restored, so this block is skipped and only
        // the final pairing runs.
        if (state != 2) {
            if (error == null) {
                var readState: CacheState? = null
                try {
                    // A value that is not a CacheState throws here. It is then routed to the error
                    // path instead of escaping.
                    readState = value as CacheState?
                } catch (ex: Throwable) {
                    error = ex
                }
                if (error == null) return Pair2(readState, true)
            }

            // reading failed: keep the error and pair it with the value the journal returns
            val journal = store.g()
            pendingError = error
            state = 2
            val dispatchResult = journal.d(this)
            if (dispatchResult === suspended) return suspended
            value = dispatchResult
        }

        return Pair2(ReadErrorState(error, (value as Number).toInt()), true)
    }
}
