/*
 * Exposes three read-only state flows for a product screen, each starting at Resource.Loading;
 * getProductDetail fills only the detail flow from the repository.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    private val repository: ProductRepository,
    private val useCase: ProductUseCase,
    private val mapper: ProductDataSource,
    private val dispatcherScope: DetailScope,
) : BaseViewModel() {

    private val _detailState = MutableStateFlow<Resource<Any>>(Resource.Loading)
    val detail: StateFlow<Resource<Any>> = _detailState.asStateFlow()

    /**
     * Nothing in this class writes pricing or stock, so both stay Loading.
     */
    private val _pricingState = MutableStateFlow<Resource<Any>>(Resource.Loading)
    val pricing: StateFlow<Resource<Any>> = _pricingState.asStateFlow()

    private val _stockState = MutableStateFlow<Resource<Any>>(Resource.Loading)
    val stock: StateFlow<Resource<Any>> = _stockState.asStateFlow()

    /**
     * onStart re-emits Loading before each collection, so a repeat call resets detail before new
     * results arrive; collectLatest forwards each repository result.
     */
    fun getProductDetail(productId: Int) {
        viewModelScope.launch {
            repository.getProductDetail(productId)
                .onStart { _detailState.emit(Resource.Loading) }
                .collectLatest { result -> _detailState.emit(result) }
        }
    }
}
