/*
 * Writes each collected product resource straight into the view model's state, unchanged.
 */
package unnamed


class PublishUiStateBlock(private val viewModel: ProductGenreViewModel) : suspend (Resource<List<Product>>) -> Unit {
    override suspend operator fun invoke(value: Resource<List<Product>>) {
        viewModel.state.value = value
    }
}
