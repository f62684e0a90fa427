/*
 * A two-argument suspend lambda, written out as an explicit label-driven state machine, that
 * publishes the given sport type list by assigning it to the view model's selectedState value. It
 * never suspends: the first run does the assignment and returns Unit, and a run at label 1 only
 * rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class AddSportTypeListJob(
    val viewModel: SportVODListViewModel,
    val sportTypes: List<SportTypeItem>,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddSportTypeListJob(viewModel, sportTypes, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance through create and runs it with Unit, so every call
        // starts at label 0, whatever state this instance is in.
        return (create(p1, p2 as Continuation<*>) as AddSportTypeListJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val state = this.viewModel.selectedState
                // The label moves to 1 before the assignment, so a resumed instance takes branch 1
                // and only rethrows.
                label = 1
                state.value = sportTypes
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
