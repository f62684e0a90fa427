package unnamed

import kotlinx.coroutines.flow.first

/**
 * 사용자가 사용할 수 있는 목록 확인
 */
internal class LoadAvatarsCoroutine(private val viewModel: SubProfileAvatarViewModel) {
    /**
     * Shows loading while it waits for the first non-Empty result from the repository flow, then
     * clears loading and either stores the avatars or logs the error.
     */
    suspend fun run() {
        viewModel.loading.value = true

        val result = viewModel.repository.loadAvatars()
            .first { it !is ApiResult.Empty }

        viewModel.loading.value = false

        when (result) {
            is ApiResult.Success -> {
                // A null response is stored as an empty list.
                viewModel.avatars.value = result.response ?: emptyList()
            }
            is ApiResult.Error -> {
                Logger.log("Load template failed : ${result.errorModel}")
            }
            else -> {}
        }
    }
}
