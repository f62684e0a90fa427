/*
 * Turns each consent result from the view model's flow into an action on ConsentActivity: success
 * returns RESULT_OK with a from_consent extra set to true and closes the screen, an error shows a
 * load error, and Empty is ignored.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

class ConsentResultCollector(private val activity: ConsentActivity) :
    FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success<*> -> {
                val resultIntent = Intent()
                resultIntent.putExtra("from_consent", true)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            is ApiResult.Error -> {
                // The safe calls yield null when the error body is missing, so such errors take
                // the else branch and pass true.
                val errorCode = value.errorModel.body?.error?.code
                if (errorCode == 400) {
                    activity.showLoadError(value.errorModel, false)
                } else {
                    activity.showLoadError(value.errorModel, true)
                }
            }
            is ApiResult.Empty -> {}
        }

    }
}
