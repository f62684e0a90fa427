/*
 * Collector step that writes each ApiResult emitted by the genre flow into the view model's state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.functions.Function2

@DebugMetadata(c = "com.misazo.product.presentation.tv.genre.TVProductGenreViewModel\$getGenresNavList\$1\$1", f = "TVProductGenreViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class SetGenresNavListState(
    @JvmField val viewModel: GenresNavListViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SetGenresNavListState(
            viewModel,
            completion as Continuation<Any?>
        ).apply {
            // The emitted item arrives as create's first argument and is kept in value for
            // invokeSuspend to read.
            this.value = value
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (create(p1 as ApiResult<*>?, p2 as Continuation<*>) as SetGenresNavListState).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The nullable cast accepts a null item, which is then passed to setValue as null.
        val state = value as ApiResult<*>?
        ResultKt.throwOnFailure(result)
        viewModel.state.setValue(state)
        return Unit
    }
}
