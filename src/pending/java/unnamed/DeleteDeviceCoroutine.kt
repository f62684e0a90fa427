package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * The coroutine function implementing delete device logic.
 *
 * @param viewModel The MBDeviceListViewModel instance
 * @param request The field holder with device ID
 */
internal suspend fun deleteDeviceCoroutine(
    viewModel: MBDeviceListViewModel,
    request: FieldHolder,
) {
    val flow = viewModel.coordinator.deleteDevice(request.id)
    val collector = DeleteDeviceCollector(viewModel)
    flow.collectLatest { collector(it) }
}
