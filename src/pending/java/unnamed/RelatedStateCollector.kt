/*
 * Writes each result it receives straight into the view model's state value.
 */
package unnamed

class RelatedStateCollector(
    val viewModel: ProductDetailViewModel2,
) {
    suspend fun invoke(value: Result2<*>) {
        viewModel.state.value = value
    }
}
