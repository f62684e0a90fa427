/*
 * Forwards each result the live stream flow emits to the view model's home state events.
 */
package unnamed


class LiveStreamStateCollector(
    private val viewModel: SportHomesViewModel
) : suspend (Result2<*>) -> Unit {
    override suspend operator fun invoke(result: Result2<*>) {
        viewModel.homeStateEvents.emit(result)
    }
}
