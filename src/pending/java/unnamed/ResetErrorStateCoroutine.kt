/*
 * ResetErrorStateCoroutine is the state machine of a suspend lambda that resets a view model's
 * error state. invoke builds a fresh instance through create and runs invokeSuspend with Unit. At
 * label 0 the lambda moves to label 1 and pushes ApiResult.Success(null) into
 * viewModel.errorState, then returns Unit. At label 1 it only rethrows a failed result, and any
 * other label is logged as a misuse.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.misazo.livetv.presentation.mobile.LiveTVHomeViewModel\$resetErrorState\$1", f = "LiveTVHomeViewModel.kt", l = [247], m = "invokeSuspend", v = 2)
class ResetErrorStateCoroutine(
    val viewModel: LiveTVHomeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * label records the resume point: 0 before the first run and 1 after the error state has been
     * updated.
     */
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A failed Result passed in is rethrown here before any work is done.
                ResultKt.throwOnFailure(result)
                val errorState = viewModel.errorState
                val success = ApiResult.Success(null)
                // label moves to 1 before updateState, so a later resume enters branch 1 and does
                // not update the state a second time.
                label = 1
                errorState.updateState(null, success)
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Any other label means resume came before invoke; the misuse is logged and null
                // is returned.
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetErrorStateCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, otherwise the casts throw a
        // ClassCastException. Each invoke starts from label 0 on its own instance.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ResetErrorStateCoroutine).invokeSuspend(Unit)
    }
}
