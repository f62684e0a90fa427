/*
 * Wraps an upstream flow so that each collection runs the upstream through a fresh
 * ReminderResultCollector that wraps the given collector.
 */
package unnamed

import com.misazo.data.network.model.ResultState as ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderResultFlow(
  private val upstream: Flow<ApiResult<Unit>>,
) : Flow<ApiResult<Int>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Int>>) {
        this.upstream.collect(ReminderResultCollector(collector))
    }
}
