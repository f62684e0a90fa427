/*
 * Forwards a named call and its arguments to the analytics service as an event, mapping each
 * response to its data.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class TokenizedFunctionHandler(
    private val service: AnalyticsService
) : RequestHandler2 {
    override suspend fun invokeFunction(eventName: String, args: List<Variant>): Flow<Variant?> {
        return service.sendEvent(eventName, args).map {
            it.getData()
        }
    }
}
