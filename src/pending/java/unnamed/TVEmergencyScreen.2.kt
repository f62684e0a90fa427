package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource

@Composable
private fun TVEmergencyContent(config: RemoteConfig?, language: String, modifier: Modifier = Modifier) {
    val context: Context = LocalContext.current
    val firstItem = remember(config) {
        val items = config?.actions
        if (items != null) items.firstOrNull { item ->
            val bArr = byteArrayOf()
            xorInplaceDecrypt(bArr, byteArrayOf())
            item.type == String(bArr, Charsets.UTF_8).intern()
        } else {
            null
        }
    }
    val secondItem = remember(config) {
        val items = config?.actions
        if (items != null) items.firstOrNull { item ->
            val bArr2 = byteArrayOf()
            xorInplaceDecrypt(bArr2, byteArrayOf())
            item.type == String(bArr2, Charsets.UTF_8).intern()
        } else {
            null
        }
    }
    val roleValue = if (firstItem != null) firstItem.content else null
    val roleName = roleValue ?: ""
    val firstItemText = if (firstItem != null) firstItem.text else null
    val text2Value = if (firstItemText != null) EmergencyTextResolver.pick(firstItemText, language) else null
    // Blank texts count as missing
    val text2Blank = if (text2Value.isNullOrBlank()) null else text2Value
    val secondItemText = if (secondItem != null) secondItem.text else null
    val text1Value = if (secondItemText != null) EmergencyTextResolver.pick(secondItemText, language) else null
    val text1Blank = if (text1Value.isNullOrBlank()) null else text1Value
    val appInstalled = remember(roleName) { isRootAppInstalled(context, roleName) }
    val showBrowserButton = roleName.isNotBlank() && appInstalled && text2Blank != null && !text2Blank.isBlank()
    val showCloseAppButton = !(text1Blank == null || text1Blank.isBlank())
    val showOpenButton = roleName.isNotBlank() && !appInstalled && text2Blank != null && !text2Blank.isBlank()
    val firstButtonFocusRequester = remember { FocusRequester() }
    // Move focus to the first button once any action button is shown
    LaunchedEffect(showBrowserButton, showCloseAppButton) {
        if (showBrowserButton || showCloseAppButton) {
            firstButtonFocusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_48),
                vertical = dimensionResource(R.dimen.dimen_32)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TVEmergencyInfoSection(
            config, language, showOpenButton, showBrowserButton, showCloseAppButton, text2Blank, text1Blank,
            roleName, firstButtonFocusRequester,
            Modifier.weight(if (roleName.isNotBlank()) 1.4f else 1.0f).fillMaxHeight()
        )

        if (roleName.isNotBlank()) {
            Spacer(Modifier.width(dimensionResource(R.dimen.dimen_12)))
            TVEmergencyQrSection(roleName, Modifier.weight(0.6f).fillMaxHeight())
        }
    }
}
