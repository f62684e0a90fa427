/*
 * Writes each received title string into the view model's title value.
 */
package unnamed


class SportHomeTitleSetter(
    private val viewModel: TVSportHomeViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        viewModel.title.setValue(value)
    }
}
