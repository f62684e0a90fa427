/*
 * A suspend lambda, written as a label-driven state machine, that waits on the recomposer's state
 * through FlowWaits.firstMatching with a ShutdownCheck. Once the wait ends, it clears the view's
 * composition-context tag if that tag still refers to this recomposer. Failures from the wait are
 * held back until after this cleanup and then rethrown, so the tag is handled on both success and
 * failure.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class WindowRecomposerUnsetJob(
    val recomposer: RecomposerHost,
    val view: View,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WindowRecomposerUnsetJob(recomposer, view, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as WindowRecomposerUnsetJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var failure: Throwable? = null
        when (this.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                try {
                    // The label is set before the suspending call, so when the coroutine resumes,
                    // control enters branch 1 with the wait's result.
                    label = 1
                    val outcome = FlowWaits.firstMatching(this.recomposer.state, ShutdownCheck(2, null), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        // Returning the marker hands control back to the caller; invokeSuspend is
                        // entered again later with the result.
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // The failure is caught rather than thrown so that the tag cleanup below still
                    // runs, much like a finally block, before it is rethrown.
                    failure = e
                }
            }
            1 -> {
                try {
                    ResultHelper.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                // Any other label means the instance was resumed without first being started
                // through invoke.
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Clear the view's composition context only if it still belongs to this recomposer.
        if (CompositionContexts.of(this.view) === this.recomposer) {
            this.view.setTag(com.misazo.player.R.id.androidx_compose_ui_view_composition_context, null)
        }
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
