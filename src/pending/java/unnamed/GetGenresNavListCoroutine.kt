/*
 * Suspending body that loads the genre navigation list. It first sets the view model's state to
 * ApiResult.Empty. It then asks the repository for a flow for genreId and collects that flow with
 * SetGenresNavListState, which stores each emitted item. label records where execution resumes: 0
 * before the repository call, 1 after it, and 2 after collection.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as Flow2

@DebugMetadata(c = "com.misazo.product.presentation.tv.genre.TVProductGenreViewModel\$getGenresNavList\$1", f = "TVProductGenreViewModel.kt", l = [45, 46], m = "invokeSuspend", v = 2)
class GetGenresNavListCoroutine(
    @JvmField val viewModel: GenresNavListViewModel,
    @JvmField val genreId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh instance for each start; the scope passed as value is not stored, because the
     * body never reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetGenresNavListCoroutine(viewModel, genreId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as GetGenresNavListCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(outcome)
                viewModel.state.setValue(ApiResult.Empty)
                val repository = viewModel.repository
                label = 1
                outcome = repository.getGenres(genreId)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Execution resumes here when getGenres suspended; the flow arrives in outcome and
            // falls through to collection.
            1 -> {
                ResultKt.throwOnFailure(outcome)
            }

            2 -> {
                ResultKt.throwOnFailure(outcome)
                return Unit
            }

            else -> {
                // Any other label logs an error and returns null rather than throwing.
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flow = outcome as Flow2<*>
        val action = SetGenresNavListState(viewModel, null)
        label = 2
        if (FlowTerminals.collect(flow, action, this) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }
}
