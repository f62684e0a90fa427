package unnamed

import com.misazo.player.R

/**
 * The collector function implementing delete device logic.
 */
internal class DeleteDeviceCollector(
    private val viewModel: MBDeviceListViewModel,
) {
    suspend operator fun invoke(apiResult: ApiResult<*>) {
        when (apiResult) {
            is ApiResult.Success -> {
                // Success, show a success message
                viewModel.mutableEvents.emit(R.string.mb_accound_device_delete)

                // Reload data after successful deletion
                viewModel.loadDevices()
            }

            is ApiResult.Error -> Logger.error("Delete device failed: ${apiResult.errorModel}")
            is ApiResult.Empty -> {}
        }
    }
}
