/*
 * Runs, as a hand-built suspend-lambda state machine, the step that sends each received
 * upcoming-list state into the view model's _upcomingListState flow. invoke gets a fresh instance
 * from create, which stores the state in upcomingState, and then runs invokeSuspend. At label 0,
 * invokeSuspend reads that state, clears the field, moves label to 1 and calls emit. If emit
 * suspends, a later resume enters label 1, which only rethrows a failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class UpcomingStateCollector(
    private val viewModel: UpcomingViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Result2<List<UpcomingItem>>, Continuation<Unit>, Any?> {
    /**
     * Set only by create, and cleared before emit so the suspended instance no longer holds the
     * state.
     */
    private var upcomingState: Any? = null

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = UpcomingStateCollector(viewModel, completion as Continuation<Any?>)
        continuation.upcomingState = value
        return continuation as Continuation<Unit>
    }

    override fun invoke(state: Result2<List<UpcomingItem>>, continuation: Continuation<Unit>): Any? =
        (create(state, continuation) as UpcomingStateCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = upcomingState as Result2<List<UpcomingItem>>?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val stateFlow = viewModel._upcomingListState
                upcomingState = null
                // Set before calling emit so that a resume after suspension enters branch 1
                // instead of emitting again.
                label = 1
                // Calls the suspending emit directly with this continuation.
                val emitted = (stateFlow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(state, this)
                if (emitted === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> {
                val b1 = ByteArray(0)
                val b2 = ByteArray(0)
                xorInplace_Decrypt(b1, b2)
                Logger2.log(String(b1, StandardCharsets.UTF_8).intern())
                return null
            }
        }

        return Unit
    }

    // XORs each byte of the data with the key byte at the same index, in place.
    private fun xorInplace_Decrypt(a: ByteArray, b: ByteArray) {
        // Indexes b with a's indices, so b must be at least as long as a or this throws.
        for (i in a.indices) {
            a[i] = (a[i].toInt() xor b[i].toInt()).toByte()
        }
    }
}
