/*
 * Shows a modal loading indicator: LoadingDialog hosts a Compose Dialog whose content embeds a
 * classic Android GeometricProgressView through AndroidView, configured once when that view is
 * created.
 */
package com.misazo.ui.compose.component

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.misazo.ui.compose.theme.MonomaxColor
import net.bohush.geometricprogressview.GeometricProgressView
import net.bohush.geometricprogressview.TYPE

@Composable
fun LoadingDialog(visible: Boolean) {
    // Keyed on visible, so each change of visible recreates this state; a back-press dismissal
    // hides the dialog only until the caller toggles visible again.
    var showDialog by remember(visible) { mutableStateOf(visible) }

    if (visible && showDialog) {
        Dialog(
            onDismissRequest = { showDialog = false },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            GeometricProgressComposeView()
        }
    }

}

@Composable
fun GeometricProgressComposeView() {
    // The factory runs once when the view enters composition, so the kite type, four angles, theme
    // color and duration of 800 stay fixed afterwards.
    AndroidView(
        factory = { context ->
            GeometricProgressView(context).apply {
                setType(TYPE.KITE)
                setNumberOfAngles(4)
                setColor(MonomaxColor.primary.toArgb())
                setDuration(800)
            }
        },
        modifier = Modifier.wrapContentSize()
    )
}
