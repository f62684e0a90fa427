/*
 * Shows an emergency screen built with Compose and leaves it for the splash screen once the view
 * model reports emergency mode off. Each status from the view model's LiveData goes through
 * handleEmergencyStatus, which either navigates away or stores the config in Compose state that
 * the screen reads.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EmergencyPageViewModel

class TvEmergencyActivity : BaseActivity() {
    private val viewModel: EmergencyPageViewModel by viewModel()
    private val navigationHandler: NavigateTVHelper by inject()
    /**
     * Compose state that starts as null, so the first composition gets null until a status
     * arrives, and each later assignment recomposes the screen.
     */
    private var emergencyStatusData: RemoteConfig? by mutableStateOf(null)

    // Returns to the splash screen once emergency mode is reported off
    private fun handleEmergencyStatus(status: RemoteConfig?) {
        val isEmergencyOn = status?.emergencyMode
        // Only an explicit false navigates; true, a null flag or a null status keeps the screen
        // and stores the status as it is, including null.
        when(isEmergencyOn){
            false -> navigationHandler.navigateToTVSplash(this)
            else -> { emergencyStatusData = status}
        }
    }

    @Composable
    private fun composeEmergencyScreen(rtlDirection: String) {
        TVEmergencyScreen(
            emergencyStatusData,
            rtlDirection,
        )
    }

    private fun observeViewModel() {

        // Tied to the activity lifecycle, so statuses arrive only while it is at least started and
        // stop after it is destroyed.
        viewModel.emergencyStatus.observe(this) { status ->
            handleEmergencyStatus(status)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app language the page's texts are shown in
        val rtlDirection = args()

        val composeView = ComposeView(this)
        composeView.setContent {
            composeEmergencyScreen(rtlDirection)
        }
        setContentView(composeView)
        observeViewModel()
    }
}
