/*
 * Runs as a two-argument suspend lambda that passes the current resource in resultState to
 * viewModel and navigates to consentDetail through the supplied callback. create copies the
 * captured values into a fresh instance for each start, invoke runs that instance's body, and the
 * body completes without suspending.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.misazo.setting.domain.navigation.ConsentDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class ConsentDetailContinuation(
    private val viewModel: ResultStateHandler,
    private val resultState: MutableState<Resource?>,
    private val onSuccess: NavControllerHost,
    private val consentDetail: ConsentDetail,
    completion: Continuation<Unit>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ConsentDetailContinuation(
            viewModel,
            resultState,
            onSuccess,
            consentDetail,
            completion as Continuation<Unit>
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ConsentDetailContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in on resume is rethrown before any work is done.
        result.getOrThrow()
        // When the state holds null, nothing is handled and no navigation happens.
        if (this.resultState.value != null) {
            val value = this.resultState.value
            // handleResultState receives the navigation step as a callback and decides whether to
            // run it.
            this.viewModel.handleResultState(value) {
                this.onSuccess.onConsentDetail(
                    consentDetail
                )
            }
        }
        return Unit
    }
}
