/*
 * Lets MBProductMainActivity be called as a two-argument function: invoke gives the counters
 * result to handleResultState with a lambda that forwards the data to handleCountersResult.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlin.jvm.functions.Function2

class ProductMainResultHandler(val activity: MBProductMainActivity) : Function2<ApiResult<CountersListData?>, Scope, Unit> {

    override fun invoke(result: ApiResult<CountersListData?>, scope: Scope) {
        activity.handleResultState(result) { data ->
            handleCountersResult(activity, scope, data)
        }
    }
}
