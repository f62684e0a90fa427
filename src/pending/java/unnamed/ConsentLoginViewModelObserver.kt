/*
 * Collects the consent state flow of the activity's view model and handles each state: a failure
 * shows a server error dialog, a success finishes the activity, and an empty state does nothing.
 * observe stays suspended in collect as long as the flow keeps emitting and the calling coroutine
 * is active.
 */
package unnamed

import com.misazo.setting.presentation.tv.consent.login.TVWebViewConsentLoginActivity
import kotlinx.coroutines.flow.FlowCollector

object ConsentLoginViewModelObserver {
    suspend fun observe(activity: TVWebViewConsentLoginActivity) {
        activity.viewModel.value.consentStateFlow.collect(ConsentLoginStateCollector(activity))
    }


    class ConsentLoginStateCollector<T> (
        private val activity: TVWebViewConsentLoginActivity
    ): FlowCollector<T>
    {

        override suspend fun emit(value: T)
        {

            // Every emitted value must be a Result, or this cast throws ClassCastException.
            val state = value as Result<Unit>

            when (state) {

                is Result.Empty -> {

                }
                is Result.Failure -> {

                    val consentErrorModel = state.errorModel

                    // A finishing or destroyed activity gets no dialog.
                    if (activity.isFinishing || activity.isDestroyed) return

                    val errorBody = consentErrorModel.body?.error

                    DebugLog.log("Consent onLoadFailed errorBody  =====> $errorBody")

                    // Without an error from the server, show a generic error that leads back
                    val dialog = ServerErrorDialog(
                        cancelable = true,
                        error = errorBody ?: ServerError(
                            code = 0,
                            title = activity.getString(2132017635),
                            message = activity.getString(2132017826),
                            action = ErrorAction(ActionLink("", "exampleapp://back"), null)
                        )
                    )
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved, but the dialog can then be lost.
                    activity.supportFragmentManager.beginTransaction()
                        .add(dialog, ServerErrorDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
                is Result.Success -> {
                    activity.finish()
                }
            }
        }
    }
}
