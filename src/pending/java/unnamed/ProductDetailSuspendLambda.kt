/*
 * A suspending function object that, when invoked, hides the given ModalSheetState.
 */
package unnamed


class ProductDetailSuspendLambda(
    val repository: ModalSheetState
) : suspend (CoroutineScopeProvider) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeProvider) {
        repository.hide()
    }
}
