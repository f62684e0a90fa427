/*
 * Hosts the emergency page screen and leaves it when the status says emergency mode is off.
 * onCreate starts observing the view model before building the Compose content. Each status update
 * either navigates to the splash screen or is stored in a Compose state field that the screen
 * reads. User actions from the screen come back through a remembered handler, which closes the
 * app's task or opens the action's content in an external browser.
 */
package com.misazo.activity.presentation.mobile.emergency

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.nio.charset.StandardCharsets
import com.misazo.ui.compose.theme.MonomaxTheme
import androidx.activity.enableEdgeToEdge
import unnamed.ActionItem
import unnamed.EmergencyPageViewModel
import androidx.compose.foundation.layout.WindowInsets
import unnamed.LocaleBaseActivity
import unnamed.MBEmergencyPageScreen
import unnamed.NavigationHelper
import unnamed.RemoteConfig
import androidx.compose.material3.Scaffold
import unnamed.args

class MBEmergencyPageActivity : LocaleBaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access creates the view model through
     * EmergencyViewModelProvider, which needs the activity's ViewModelStore.
     */
    private val viewModel: EmergencyPageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        EmergencyViewModelProvider(this).invoke() as EmergencyPageViewModel
    }
    /**
     * Unlike the view model, this lookup is guarded by a lock, so concurrent first accesses still
     * produce one instance.
     */
    private val navigationHandler: NavigationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NavigationHandlerProvider(this).invoke() as NavigationHelper
    }

    /**
     * Backed by Compose state, so each assignment from the observer recomposes
     * MBEmergencyPageScreen with the new status; it stays null until the first non-false status
     * arrives.
     */
    private var emergencyStatusData by mutableStateOf<RemoteConfig?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window is set up to draw edge to edge before the
        // base activity continues its setup.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Observing before setContent means any status the LiveData already holds is delivered to
        // the state field once the lifecycle starts.
        observeViewModel()

        // The arguments are read once here and captured by the content lambda, so recompositions
        // reuse the same value.
        val screenArgs = args()
        setContent {
            MonomaxTheme {
                // Zero content insets make the padding passed to the content zero on every side,
                // so the screen handles system bars itself.
                Scaffold(
                    contentWindowInsets = WindowInsets(0),
                    content = { padding ->
                        val modifier = Modifier.padding(padding)
                        MBEmergencyPageScreen(
                            modifier,
                            emergencyStatusData,
                            screenArgs,
                            remember(this) {
                                // Keyed on the activity through remember(this), so the same
                                // handler instance survives recompositions, and the screen gets a
                                // stable callback.
                                val handler: (ActionItem) -> Unit = { action ->
                                    handleEmergencyAction(action)
                                }
                                handler
                            }
                        )
                    }
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.emergencyStatus.observe(
            this,
            FunctionObserverAdapter<RemoteConfig?> { status ->
                when (status?.emergencyMode) {
                    // Only an explicit false navigates away. A null status, or one whose
                    // emergencyMode is true or null, is stored and shown. For example, a status
                    // with emergencyMode false calls toSplash, while a null status sets the state
                    // back to null.
                    false -> navigationHandler.toSplash(this, false)
                    else -> emergencyStatusData = status
                }
            }
        )
    }

    private fun handleEmergencyAction(action: ActionItem) {
        // The first branch whose decoded string equals action.type runs; an action type matching
        // neither branch is ignored.
        when (action.type) {
            // finishAffinity finishes this activity and the activities below it in the same task
            // that share its affinity.
            decryptString(byteArrayOf(), byteArrayOf()) -> finishAffinity()
            decryptString(byteArrayOf(), byteArrayOf()) -> {
                // A null content is passed on as an empty string rather than being skipped.
                navigationHandler.toExternalBrowser(this, action.content ?: "")
            }
        }
    }

    private companion object {
        /**
         * Decodes the bytes in place, so the caller's array is changed, then builds a UTF-8 string
         * and interns it, so equal results share one instance for the `when` comparisons.
         */
        private fun decryptString(value: ByteArray, key: ByteArray): String {
            decryptInPlaceAdd(value, key)
            return String(value, StandardCharsets.UTF_8).intern()
        }

        // Decodes [value] in place: every whole little-endian word is XORed with the matching
        // key word plus a constant, the trailing bytes are XORed with the matching key bytes.
        private fun decryptInPlaceAdd(value: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val wordEnd = value.size - value.size % 4
            var pos = 0
            while (pos < wordEnd) {
                val keyWord = (key[pos].toInt() and 0xff) or
                    ((key[pos + 1].toInt() and 0xff) shl 8) or
                    ((key[pos + 2].toInt() and 0xff) shl 16) or
                    (key[pos + 3].toInt() shl 24)
                val dataWord = (value[pos].toInt() and 0xff) or
                    ((value[pos + 1].toInt() and 0xff) shl 8) or
                    ((value[pos + 2].toInt() and 0xff) shl 16) or
                    (value[pos + 3].toInt() shl 24)
                val result = dataWord xor (keyWord + 0x18EA2FE9)
                value[pos] = result.toByte()
                value[pos + 1] = (result ushr 8).toByte()
                value[pos + 2] = (result ushr 16).toByte()
                value[pos + 3] = (result ushr 24).toByte()
                pos += 4
            }
            for (i in wordEnd until value.size) {
                value[i] = (value[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
