/*
 * Converts each device-list result from upstream into a list of FieldHolder rows and emits exactly
 * one mapped result per upstream result. A success turns its devices into rows, with fallbacks for
 * missing fields. An error keeps its error model, and any other result becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that maps ApiResult<DevicesData> into ApiResult<List<FieldHolder>>.
 */
class MappedDevicesFlow(
    val upstream: kotlinx.coroutines.flow.Flow<ApiResult<DevicesData>>,
    val useCase: GetDevicesUseCase,
) : kotlinx.coroutines.flow.Flow<ApiResult<List<FieldHolder>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<List<FieldHolder>>>) {
        upstream.collect { result ->
            val mapped: ApiResult<List<FieldHolder>> = when (result) {
                is ApiResult.Success -> {
                    // A null response, a null list or an empty list all give a Success with an
                    // empty list, never Empty. Missing strings fall back to "", a missing id to 0,
                    // and only an explicit true marks the current device.
                    val fieldHolders = result.response?.devices
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { FieldHolder(it.device ?: "", it.location ?: "", it.isCurrentDevice == true, DateUtils.normalizeDate(it.createdAt, LocaleHelper.currentLanguage()), it.id ?: 0, it.deviceClass ?: "") }
                        ?: emptyList()
                    ApiResult.Success(fieldHolders)
                }
                is ApiResult.Error -> ApiResult.Error(result.errorModel)
                else -> ApiResult.Empty
            }
            collector.emit(mapped)
        }
    }
}
