/*
 * Collects the use case's flow for vodId and puts each response into _detailState.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun TVVODViewModel.getVODDetail(vodId: Int) {
    getVODDetailUseCase(vodId).collectLatest { response ->
        _detailState.value = response
    }
}
