package com.misazo.player.presentation.mobile.component.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle

/** Shows a licence refusal's title, message and button; the button (or back) calls [onClose]. */
@Composable
fun StreamErrorDialog(
    streamErrorType: StreamErrorType.Dialog,
    onClose: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onClose,
        properties = DialogProperties(dismissOnClickOutside = false),
        containerColor = MonomaxColor.surfaceContainerHeight,
        title = {
            Text(
                text = stringResource(streamErrorType.title),
                color = MonomaxColor.onPrimary,
                style = MonomaxTextStyle.h4Bold
            )
        },
        text = {
            Text(
                text = stringResource(streamErrorType.message),
                color = MonomaxColor.textWhiteSecondary,
                style = MonomaxTextStyle.h5Normal
            )
        },
        confirmButton = {
            TextButton(onClick = onClose) {
                Text(
                    text = stringResource(streamErrorType.buttonText),
                    color = MonomaxColor.primary,
                    style = MonomaxTextStyle.h5Bold
                )
            }
        }
    )
}
