package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity

class ResultStateHandler(private val activity: MBProductMainActivity) : Function1<ApiResult, Unit> {
    override fun invoke(result: ApiResult) {
        activity.handleResultState(
            result,
            onError = { code, message ->

            }
        )
    }
}
