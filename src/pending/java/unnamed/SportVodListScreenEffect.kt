/*
 * Hands the current result to the navigator's handleResultState, whose callback reports the
 * current download item state to onResult; nothing runs without a navigator.
 */
package unnamed

import androidx.compose.runtime.State

suspend fun sportVodListScreenEffect(
    navigator: BaseActivity?,
    resultState: State<Resource<Int>>,
    viewModel: DownloadViewModel,
    value: State<DownloadItemState>
) {
    navigator?.handleResultState(resultState.value) {
        viewModel.onResult(value.value)
    }
}
