/*
 * Loads devices from the repository's source and emits them once to the collector.
 */
package unnamed

suspend fun FlowCollector<List<DeviceEntity>>.emitDevices(repository: DeviceRepositoryImpl) {
    val devices = repository.source.load()
    emit(devices)
}
