/*
 * Sets the accepted flag on one consent term in a view model's consent state, as a suspend lambda
 * of two parameters. create copies the captured values into a fresh instance, invoke runs that
 * copy at once, and invokeSuspend does the update without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class ChangeConsentContinuation(
    private val isAccepted: Boolean,
    private val viewModel: MBConsentSettingViewModel,
    private val consentId: String,
    completion: Continuation<in ChangeConsentContinuation>?
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScopeProvider, Continuation<Unit>?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return ChangeConsentContinuation(isAccepted, viewModel, consentId, completion as Continuation<ChangeConsentContinuation>?) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScopeProvider, completion: Continuation<Unit>?): Any? {
        return (create(scope, completion) as ChangeConsentContinuation).invokeSuspend(Unit)
    }


    override fun invokeSuspend(result: Any?): Any? {
        val state = viewModel.consentState
        // A failed result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result)
        Logger2.d("isAccepted ====> [Return] $isAccepted")
        state.value.let { combinedResult: Result2<Any?>? ->
            if (combinedResult is Result2.Success) {
                val consentTerms = combinedResult.response as List<ConsentTerm>?
                val consentTerm = consentTerms?.firstOrNull { it.id == consentId }
                val consentIndex = consentTerms?.indexOfFirst { it == consentTerm } ?: -1

                var updatedList: List<ConsentTerm>? = null
                var updatedResult: Result2<List<ConsentTerm>?>? = null

                // With no matching id, or a state that is not Success, nothing changes. With
                // duplicate ids, only the first match is updated.
                if (consentIndex != -1) {

                    consentTerms?.getOrNull(consentIndex)?.let { consentTerm ->
                        consentTerm.accepted = isAccepted
                    }

                    // The term is changed in place, and the same list is then sent in a new
                    // Success through updateState.
                    updatedList = consentTerms
                    updatedResult = Result2.Success(updatedList)
                    state.updateState(null, updatedResult)
                }
            }
        }
        return Unit
    }
}
