package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Resets the state before the live stream flow starts emitting.
class LiveStreamStateEmitter(
    private val viewModel: SportHomesViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.homeStateEvents.emit(Result2.Empty)
    }
}
