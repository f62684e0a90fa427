/*
 * Drives QR login on a TV: requests a QR code, renders it off the main thread, publishes it, then
 * polls the login status. Success emits loginSuccess and returns; any other final status starts
 * over with a new code, so the loop runs until success or cancellation.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TvQrLoginStartCoroutine(
    private val viewModel: TVQrLoginViewModel,
    private val refresh: Boolean
) {
    suspend fun run() {
        val repository = viewModel.repository
        val stateHolder = viewModel.stateHolder

        while (true) {
            stateHolder.update(
                oldState = null,
                newState = QrLoginUiState(isLoading = true)
            )
            // A null result counts as a failed request: wait RETRY_DELAY and retry, with loading
            // shown again at the top of the loop.
            val qrResult = repository.requestQrCode(refresh)
            if (qrResult == null) {
                delay(TVQrLoginViewModel.RETRY_DELAY)
                continue
            }

            // A bitmap failure is logged and leaves qrCode null, so the state still leaves
            // loading, just without an image.
            val qrCode: Bitmap? = withContext(Dispatchers.IO) {
                runCatching { qrResult.qrContent.generateBitmap() }
                    .onFailure { Logger.d(it, "Generate QR code failed") }
                    .getOrNull()
            }
            stateHolder.update(
                oldState = null,
                newState = QrLoginUiState(
                    qrCode = qrCode,
                    isLoading = false
                )
            )

            // Poll until the login is no longer pending
            var status = LoginStatus.WAITING
            // The first status check waits one POLL_INTERVAL.
            while (status == LoginStatus.WAITING) {
                delay(TVQrLoginViewModel.POLL_INTERVAL)
                status = repository.checkLoginStatus(qrResult.token)
            }

            if (status == LoginStatus.SUCCESS) {
                viewModel.loginSuccess.emit(Unit)
                return
            }
            // Any other status requests a fresh QR code
        }
    }
}
