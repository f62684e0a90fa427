/*
 * Suspend function object that returns whatever the repository service's removeDevice returns for
 * the stored device id.
 */
package unnamed

private class RemoveDeviceJob(
    private val repository: DeviceRemoteDataSourceImpl,
    private val deviceId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.service.removeDevice(deviceId)
    }
}
