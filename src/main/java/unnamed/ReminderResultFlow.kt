package unnamed

import com.misazo.data.network.model.ResultState as ApiResult

import kotlinx.coroutines.flow.Flow as m16
import kotlinx.coroutines.flow.FlowCollector as n16

internal class ReminderResultFlow(
  private val upstream: m16<ApiResult<Unit>>,
) : m16<ApiResult<Int>> {

    override suspend fun collect(collector: n16<ApiResult<Int>>) {
        this.upstream.collect(ReminderResultCollector(collector))
    }
}
