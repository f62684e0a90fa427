/*
 * Removes favourites one id at a time and reports the outcome as a single Boolean success result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<Boolean>>.RemoveFavoritesContinuation(
    ids: List<Int>,
    useCase: RemoveFavoritesUseCaseImpl
) {
    try {
        ids.forEach {
            drainFlow(useCase.api.removeFavorite(it))
        }
        emit(Result2.Success(true))
    } catch (e: Exception) {
        emit(Result2.Success(false))
    }
}
