/*
 * Shows a player for the given model through MonomaxPlayerScreen and, after playback reports its
 * end, draws an upsell end view over it. Player state callbacks set a local flag that turns this
 * overlay on.
 */
package com.misazo.player.presentation.mobile.screen.playback

import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.PlayerState
import com.misazo.player.presentation.mobile.component.MonomaxPlayerScreen
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.player.presentation.mobile.component.upsell.UpsellEndView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun MBVODPlaybackScreen(
    model: PlayerModel,
    onReady: () -> Unit,
    onDialogAction: (StreamErrorType.Dialog) -> Unit,
    onBack: () -> Unit
) {
    // Set only on PlayerState.End and never reset here, so once shown the overlay stays until this
    // composable leaves composition.
    var isBusy by remember { mutableStateOf(false) }

    // Read once and kept, because remember has no keys, so later changes to the model's upsell
    // data are not seen.
    val upsellEnded = remember { model.addition?.upsellExtraModel?.upsellEnded }

    MonomaxPlayerScreen(
        model = model,
        onPlayerState = { state ->
            if (state is PlayerState.Ready && model.licenseStream?.licenseData != null) {
                onBack()
            }
            if (state is PlayerState.End) {
                isBusy = true
            }
        },
        onBack = onReady
    )

    if (isBusy) {
        // With no upsell data, nothing is drawn even after playback ends.
        upsellEnded?.let {
            UpsellEndView(
                title = model.title,
                upsellEnded = it
            )
        }
    }
}
