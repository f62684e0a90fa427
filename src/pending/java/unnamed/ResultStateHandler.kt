/*
 * Function1 adapter that passes each ApiResult to the activity's handleResultState, with an
 * onError callback that ignores code and message.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlin.jvm.functions.Function1

class ResultStateHandler(private val activity: MBProductMainActivity) : Function1<ApiResult, Unit> {
    override fun invoke(result: ApiResult) {
        activity.handleResultState(
            result,
            onError = { code, message ->

            }
        )
    }
}
