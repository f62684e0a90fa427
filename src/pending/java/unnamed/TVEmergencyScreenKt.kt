package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier as Modifier2

/**
 * Lays out the emergency action buttons. The browser warning comes first when [hasBrowser] is set.
 */
@Composable
private fun TVEmergencyActionSection(
    hasBrowser: Boolean,
    showCancel: Boolean,
    showTryAgain: Boolean,
    cancelText: String?,
    tryAgainText: String?,
    callText: String?,
    focusRequester: FocusRequester,
    modifier: Modifier2 = Modifier2,
) {
    val bs = byteArrayOf()
    xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    String(bs, charset).intern()
    val bs1 = byteArrayOf()
    xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
    String(bs1, charset).intern()
    val context: Context = LocalContext.current
    val bs2 = byteArrayOf()
    xorInplace_ADD_Decrypt_03(bs2, byteArrayOf())
    String(bs2, charset).intern()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(Dimens.dimen_12), Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val bs5 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs5, byteArrayOf())
        String(bs5, charset).intern()
        val bs6 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs6, byteArrayOf())
        String(bs6, charset).intern()
        if (hasBrowser) {
            val bs7 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs7, byteArrayOf())
            String(bs7, charset).intern()
            TVEmergencyBrowserWarningBox()
        }
        DimenSpacer(Dimens.dimen_8, Modifier2)
        if (showCancel || hasBrowser) {
            val bs7 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs7, byteArrayOf())
            String(bs7, charset).intern()
            val text = cancelText ?: ""
            val enabled = !hasBrowser
            // Focus starts on this button unless the browser warning is shown
            val buttonModifier = if (!hasBrowser) Modifier2.focusRequester(focusRequester) else Modifier2
            val bs8 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs8, byteArrayOf())
            String(bs8, charset).intern()
            val onClick = remember(context, callText) { { performCallAction(context, callText) } }
            TVEmergencyActionButton(text, buttonModifier, enabled, enabled, onClick)
        }
        if (showTryAgain) {
            val bs7 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs7, byteArrayOf())
            String(bs7, charset).intern()
            val text = tryAgainText ?: ""
            // With the browser warning shown, focus starts on this button instead
            val buttonModifier = if (hasBrowser) Modifier2.focusRequester(focusRequester) else Modifier2
            val bs8 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs8, byteArrayOf())
            String(bs8, charset).intern()
            val onClick = remember(context) { ContextAction(1, context) }
            TVEmergencyActionButton(text, buttonModifier, hasBrowser, onClick = onClick)
        }
    }
}
