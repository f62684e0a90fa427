package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class ConsentResultCollector(private val activity: TVConsentActivity) :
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
                val errorCode = value.errorModel.body?.error?.code
                if (errorCode == 400) {
                    activity.showConsentError(value.errorModel, false)
                } else {
                    activity.showConsentError(value.errorModel, true)
                }
            }
            ApiResult.Empty -> {}
        }

    }
}
