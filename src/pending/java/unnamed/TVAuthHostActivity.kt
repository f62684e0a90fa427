/*
 * Hosts the TV sign-in screens in Compose. It keeps a screen-sized backdrop bitmap and a token as
 * remembered state, fills each from a background coroutine, and passes them into TvAuthContent
 * together with the reset view model's password handlers. Koin supplies five view models, and each
 * one's loginSuccess flow is collected in its own effect and sent to the navigator's success
 * screen. When the content leaves composition, the login view model's active job is cancelled and
 * cleared.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import com.misazo.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TVAuthHostActivity : BaseActivity() {

    val navigator: AuthNavigator by inject()

    val tokenRepository: TokenRepository by inject()

    val loginViewModel: TvQrLoginViewModel by viewModel()

    val signupViewModel: OtpLoginViewModel by viewModel()

    val resetViewModel: ResetPasswordViewModel by viewModel()

    val qrViewModel: ForgotPasswordViewModel by viewModel()

    val consentViewModel: ConsentViewModel by viewModel()

    override fun onCreate(
        bundle: Bundle?,
    ) {
        super.onCreate(bundle)
        // Lets the content draw behind the system bars, so the backdrop can fill the whole screen
        // edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Both values start null, so TvAuthContent is first composed without a backdrop or
            // token and recomposes when the effects below set them.
            var background by remember { mutableStateOf<Bitmap?>(null) }
            var token by remember { mutableStateOf<String?>(null) }

            // Decode the backdrop off the main thread, sized to the screen.
            LaunchedEffect(Unit) {
                // The display size is read before switching to IO, so a 1920x1080 screen asks
                // loadScaledBitmap for a 1920x1080 target.
                val displayMetrics = resources.displayMetrics
                background = withContext(Dispatchers.IO) {
                    loadScaledBitmap(
                        this@TVAuthHostActivity,
                        R.drawable.bg_collage_tv,
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels,
                    )
                }
            }

            // With a Unit key this runs once per entry into composition, and the null check skips
            // the fetch when a token is already held.
            LaunchedEffect(Unit) {
                if (token == null) {
                    token = tokenRepository.fetchToken()
                }
            }

            // Every login flow ends on the same success navigation.
            LaunchedEffect(Unit) {
                // The collector stays active until the content leaves composition, so every
                // emission triggers a navigation, not just the first.
                loginViewModel.loginSuccess.collect {
                    navigator.navigateToLoginSuccess(this@TVAuthHostActivity)
                }
            }
            LaunchedEffect(Unit) {
                signupViewModel.loginSuccess.collect {
                    navigator.navigateToLoginSuccess(this@TVAuthHostActivity)
                }
            }
            LaunchedEffect(Unit) {
                resetViewModel.loginSuccess.collect {
                    navigator.navigateToLoginSuccess(this@TVAuthHostActivity)
                }
            }
            LaunchedEffect(Unit) {
                qrViewModel.loginSuccess.collect {
                    navigator.navigateToLoginSuccess(this@TVAuthHostActivity)
                }
            }
            LaunchedEffect(Unit) {
                consentViewModel.loginSuccess.collect {
                    navigator.navigateToLoginSuccess(this@TVAuthHostActivity)
                }
            }

            DisposableEffect(Unit) {
                onDispose { }
            }

            // Stop the login view model's running job when the content leaves composition.
            DisposableEffect(Unit) {
                onDispose {
                    val viewModel = loginViewModel
                    // Setting the field to null after cancelling means a later read of activeJob
                    // finds no job instead of a cancelled one.
                    viewModel.activeJob?.cancel(null)
                    viewModel.activeJob = null
                }
            }

            // Here the UI receives handlers only from the reset view model; the other four view
            // models are used only through their success flows.
            TvAuthContent(
                background = background,
                token = token,
                onPasswordChange = resetViewModel::onPasswordChange,
                onConfirmPasswordChange = resetViewModel::onConfirmPasswordChange,
                onSubmit = resetViewModel::onSubmit,
            )
        }
    }
}
