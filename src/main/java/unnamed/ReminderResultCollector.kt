/*
 * Adapts Unit results into Int results. A success becomes a success that carries a string resource
 * id, an error keeps its error model, and any other state becomes Empty before it is sent
 * downstream.
 */
package unnamed

import com.misazo.data.network.model.ResultState as ApiResult

import com.misazo.player.R
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderResultCollector(
  private val downstream: FlowCollector<ApiResult<Int>>,
) : FlowCollector<ApiResult<Unit>> {

    override suspend fun emit(value: ApiResult<Unit>) {
        val mapped = if (value is ApiResult.Success) {
            ApiResult.Success(R.string.mb_upcoming_remind_add_to_remind)
        } else if (value is ApiResult.Error) {
            ApiResult.Error(value.errorModel)
        } else {
            ApiResult.Empty
        }
        this.downstream.emit(mapped)
    }
}
