/*
 * Builds the central playback control row: rewind, play/pause and forward buttons, plus an
 * add-media text button when allowed, each passed as a BoxScope composable to ActionIconListRow.
 * Tapping add media reads the optional ApiNotice and shows either a blocked toast or a coming-soon
 * toast. The same file also holds a private routine that rewrites a byte array in place, mixing it
 * with a key word by word and then byte by byte.
 */
package com.misazo.player.presentation.mobile.component.control.component.main

import android.widget.Toast
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.presentation.mobile.R
import unnamed.ApiNotice
import unnamed.ByteLaneOps
import unnamed.WordOps

@Composable
fun CommonCentralPlayerControlView(
    modifier: Modifier = Modifier,
    canAddMedia: Boolean,
    isPlaying: Boolean,
    apiNotice: ApiNotice?,
    onRewind: () -> Unit,
    onPause: () -> Unit,
    onForward: () -> Unit
){
    val context = LocalContext.current

    // The labelled lambda lets the blocked branch leave early with return@onAddMedia so only one
    // toast is shown per tap.
    val actualOnAddMedia = onAddMedia@ {
        // Comparing with true turns a null apiNotice or null field into false, so with no notice
        // all three checks pass and the coming-soon toast is shown.
        val hasDisabledImeFile = apiNotice?.disabledImeFiles?.isNotEmpty() == true
        val blockNewMedia = apiNotice?.isBlockNewMedia == true
        val simultaneousPlayLimit = apiNotice?.simultaneousPlayLimit

        // Any one condition is enough to block, and a non-null simultaneousPlayLimit blocks even
        // when its value is zero.
        if(hasDisabledImeFile || blockNewMedia || simultaneousPlayLimit != null) {
            Toast.makeText(context, context.getString(R.string.common_player_add_media_blocked), Toast.LENGTH_SHORT).show()
            return@onAddMedia
        }

        Toast.makeText(context, context.getString(R.string.common_player_add_media_comming), Toast.LENGTH_SHORT).show()
    }

    // The list order sets the item order in the row: rewind, play/pause, forward, then the
    // optional add-media button appended last.
    val controlViewList = mutableListOf<@Composable (BoxScope.() -> Unit)>(
        {
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .scale(.9f),
                onClick = onRewind
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.common_rewind),
                    contentDescription = stringResource(id = R.string.common_rewind_button)
                )
            }
        },
        {
            IconButton(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight(),
                onClick = onPause
            ) {
                // Both the icon and its content description follow isPlaying, so the button shows
                // pause while playing and play otherwise.
                Icon(
                    painter = painterResource(
                        id = if(isPlaying) R.drawable.common_pause else R.drawable.common_play
                    ),
                    contentDescription = stringResource(
                        id = if(isPlaying) R.string.common_play_pause_button else R.string.common_play_button
                    )
                )
            }
        },
        {
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .scale(.9f),
                onClick = onForward
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.common_forward),
                    contentDescription = stringResource(id = R.string.common_forward_button)
                )
            }
        }
    )

    if(canAddMedia) {
        controlViewList += {
            TextSimpleButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = actualOnAddMedia,
                textId = R.string.common_player_add_media
            )
        }
    }

    // Every entry is given the same itemWeight of 1f.
    ActionIconListRow(
        modifier = modifier.fillMaxWidth(),
        dataList = controlViewList,
        itemWrapMode = Box(),
        itemWeight = 1f
    )
}

/**
 * Key must be at least as long as input, since it is indexed at every input position; a shorter
 * key throws an index exception.
 */
private fun xorInplace_ADD_Decrypt_05(input: ByteArray, key: ByteArray) {
    // Rounds the length down to a multiple of 4, e.g. size 10 gives 8, so words start at 0 and 4
    // and bytes 8 and 9 form the tail.
    val wordEnd = input.size - input.size % 4

    // Whole 4-byte little-endian words are mixed with the key word at the same offset
    var offset = 0
    while (offset < wordEnd) {
        // No 0xFF mask is needed here because shl 24 pushes the sign-extended upper bits out of
        // the Int.
        val keyHighByte = key[offset + 3].toInt() shl 24
        val keyThirdByte = (key[offset + 2].toInt() and 0xFF) shl 16
        val keyUpperHalf = ByteLaneOps.merge(keyThirdByte, keyHighByte, 1, keyThirdByte.inv() or keyHighByte.inv())
        val keyWord = keyUpperHalf or
                ((key[offset + 1].toInt() and 0xFF) shl 8) or
                (key[offset].toInt() and 0xFF)

        // Addition matches bitwise or here because the masked byte fields never overlap.
        val inputWord = (input[offset + 3].toInt() shl 24) +
                ((input[offset + 2].toInt() and 0xFF) shl 16) +
                ((input[offset + 1].toInt() and 0xFF) shl 8) +
                (input[offset].toInt() and 0xFF)
        // Int addition wraps on overflow, so large words roll over rather than fail.
        val shiftedInputWord = inputWord + 1651633572

        val resultWord = WordOps.merge(keyWord or shiftedInputWord, keyWord, shiftedInputWord)

        // Writes the word back little-endian; toByte keeps only the low 8 bits of each shifted
        // value.
        input[offset] = resultWord.toByte()
        input[offset + 1] = (resultWord ushr 8).toByte()
        input[offset + 2] = (resultWord ushr 16).toByte()
        input[offset + 3] = (resultWord ushr 24).toByte()

        offset += 4
    }

    // Remaining tail bytes are xored with the key byte at the same index
    for (byteIndex in wordEnd until input.size) {
        input[byteIndex] = (input[byteIndex].toInt() xor key[byteIndex].toInt()).toByte()
    }
}
