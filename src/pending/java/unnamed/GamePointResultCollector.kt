/*
 * Writes each received game point Resource unchanged into the view model's point data state,
 * replacing any earlier value.
 */
package unnamed


class GamePointResultCollector(private val viewModel: MBMainViewModel) :
    suspend (Resource<GamePointResponse>) -> Unit {
    @kotlin.Suppress("RedundantSuspendModifier")
    override suspend fun invoke(value: Resource<GamePointResponse>) {
        viewModel._pointDataState.value = value
    }
}
