/*
 * Fetches the product list for one origin and genre into the view model, marking it loading before
 * the repository flow emits anything.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ProductListByOriginLoader(
        private val viewModel: ProductGenreViewModel,
        private val originCode: String,
        private val genreCode: String
) {

    suspend fun load() {
        // collectLatest cancels any unfinished handling of a value once a newer one arrives.
        viewModel.repository.getProductList(originCode, genreCode, false)
                .onStart(SetLoadingStateBlock(viewModel))
                .collectLatest(PublishUiStateBlock(viewModel))
    }
}
