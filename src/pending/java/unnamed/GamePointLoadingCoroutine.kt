package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the point state into [Result2.Empty] when the point flow starts.
 */
class GamePointLoadingCoroutine(
    private val viewModel: MonomaxMainViewModel,
) : suspend (FlowCollector<Result2<PointData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<PointData>>) {
        viewModel._pointDataState.value = Result2.Empty
    }
}
