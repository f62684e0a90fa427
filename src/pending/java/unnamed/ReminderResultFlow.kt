package unnamed

import kotlin.Unit

internal class ReminderResultFlow(
  private val upstream: m16<ApiResult<Unit>>,
) : m16<ApiResult<Int>> {

    override suspend fun collect(collector: n16<ApiResult<Int>>) {
        this.upstream.collect(ReminderResultCollector(collector))
    }
}
