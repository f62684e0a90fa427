/*
 * Shows a full-screen overlay where the user picks an audio language and a subtitle language, then
 * hands the pair to the caller. The starting choices come from the view model's current languages
 * and are kept in remembered Compose state that option rows update when tapped. The red button
 * sends both current values to onAudioSubtitleChange, and the other button only calls onDismiss. A
 * private helper xors a byte array in place with a key, and it builds the fallback audio value
 * used when the model's language matches no track.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import com.misazo.player.data.model.movieseries.SubtitleElement
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerViewModel
import com.misazo.player.presentation.mobile.screen.movieseries.component.item.MBSelectOptionItem
import java.nio.charset.StandardCharsets
import unnamed.getLanguageName

/**
 * Selections are language strings compared case-insensitively, and the screen keeps no open or
 * closed state of its own, so hiding it is left to the caller's callbacks.
 */
@Composable
fun MBAudioSubtitleSelectorScreen(
    model: MBPlayerViewModel,
    audioTracks: List<String>?,
    subtitleTracks: List<SubtitleElement>?,
    onAudioSubtitleChange: (audio: String, subtitle: String) -> Unit,
    onDismiss: () -> Unit
) {
    val cxt = LocalContext.current
    // A null language from the model becomes an empty string, so the comparisons below never see
    // null.
    val defaultAudio = model.audioLanguage.value ?: ""
    // For subtitles the empty string means Off, so a null model value starts the screen with
    // subtitles off.
    val defaultSubtitle = model.subtitleLanguage.value ?: ""
    // Keep the current audio language only when one of the tracks offers it
    val initialAudio =
        if (!audioTracks.isNullOrEmpty() && audioTracks.any { it.equals(defaultAudio, ignoreCase = true) }) {
            defaultAudio
        } else {
            // The fallback value is not written as text but produced by running these bytes
            // through xorInplaceDecrypt02 and decoding the result as UTF-8.
            val defaultAudioTrack = byteArrayOf(42, -85)
            xorInplaceDecrypt02(defaultAudioTrack, byteArrayOf())
            String(defaultAudioTrack, StandardCharsets.UTF_8).intern()
        }
    // remember without keys computes these initial values only once, so later changes to the model
    // or the track lists do not reset what the user has picked.
    var audioIndex by remember { mutableStateOf(initialAudio) }
    var subtitleIndex by remember { mutableStateOf(defaultSubtitle) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.misazo.player.R.color.transparent_black))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(com.misazo.player.R.dimen.dimen_80)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(com.misazo.player.R.dimen.dimen_100),
                        top = dimensionResource(com.misazo.player.R.dimen.dimen_40),
                        end = dimensionResource(com.misazo.player.R.dimen.dimen_40),
                        bottom = dimensionResource(com.misazo.player.R.dimen.dimen_40)
                    )
            ) {
                Text(
                    text = stringResource(com.misazo.player.R.string.Audio),
                    modifier = Modifier.padding(bottom = dimensionResource(com.misazo.player.R.dimen.dimen_16)),
                    color = Color.White
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // A null audio list shows no rows, and each row is marked selected when its
                    // track equals the current choice ignoring case.
                    audioTracks?.forEach {
                        MBSelectOptionItem(text = cxt.getLanguageName(it),
                            selected = it.equals(audioIndex, true),
                            onClick = { audioIndex = it }
                        )
                    }
                }
            }
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(com.misazo.player.R.dimen.dimen_80),
                        top = dimensionResource(com.misazo.player.R.dimen.dimen_40),
                        end = dimensionResource(com.misazo.player.R.dimen.dimen_40),
                        bottom = dimensionResource(com.misazo.player.R.dimen.dimen_40)
                    )
            ) {
                Text(
                    text = stringResource(com.misazo.player.R.string.Subtitle),
                    modifier = Modifier.padding(bottom = dimensionResource(com.misazo.player.R.dimen.dimen_16)),
                    color = Color.White
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The Off row is always first and is selected whenever the subtitle choice is
                    // empty; tapping it sets the choice to that empty string.
                    MBSelectOptionItem(text = stringResource(com.misazo.player.R.string.Off),
                        selected = subtitleIndex.isEmpty(),
                        onClick = { subtitleIndex = "" }
                    )
                    subtitleTracks?.forEach {
                        // A track with a null language maps to the empty string, so it shows as
                        // selected together with Off, and tapping it selects Off.
                        val lang = it.language ?: ""
                        MBSelectOptionItem(text = cxt.getLanguageName(lang),
                            selected = lang.equals(subtitleIndex, true),
                            onClick = { subtitleIndex = lang }
                        )
                    }
                }
            }
        }

        // The action buttons are aligned to the bottom end of the Box, and the Row above leaves
        // bottom padding so the lists stay clear of them.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(dimensionResource(com.misazo.player.R.dimen.dimen_40)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onDismiss,
                modifier = Modifier.height(dimensionResource(com.misazo.player.R.dimen.dimen_48)),
                shape = RoundedCornerShape(dimensionResource(com.misazo.player.R.dimen.dimen_24)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black.copy(alpha = 0.5f),
                    contentColor = Color.White
                )
            ) {}
            Spacer(Modifier.width(dimensionResource(com.misazo.player.R.dimen.dimen_16)))
            // The current choices are read only when the button is clicked, so the last tapped
            // rows are what the caller receives.
            Button(
                onClick = { onAudioSubtitleChange.invoke(audioIndex, subtitleIndex) },
                modifier = Modifier.height(dimensionResource(com.misazo.player.R.dimen.dimen_48)),
                shape = RoundedCornerShape(dimensionResource(com.misazo.player.R.dimen.dimen_24)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Red,
                    contentColor = Color.White
                )
            ) {}
        }
    }
}

// Xors `val` with `key` in place: whole 4-byte blocks as little-endian ints, then the remaining bytes one by one.
private fun xorInplaceDecrypt02(`val`: ByteArray, key: ByteArray) {
    // blockEnd rounds the length down to a multiple of 4; for a 6-byte array it is 4, giving one
    // whole block followed by 2 tail bytes.
    val blockEnd = `val`.size - `val`.size % 4
    var i = 0
    while (i < blockEnd) {
        // The bytes are assembled little-endian, with byte i as the lowest 8 bits. Masking with
        // 0xff stops the lower bytes' sign bits from spreading into the higher bits, and the top
        // byte needs no mask because shl 24 pushes its extra bits out.
        val keyWord = (key[i + 3].toInt() shl 24) or
                ((key[i + 2].toInt() and 0xff) shl 16) or
                ((key[i + 1].toInt() and 0xff) shl 8) or
                (key[i].toInt() and 0xff)
        val valWord = (`val`[i + 3].toInt() shl 24) or
                ((`val`[i + 2].toInt() and 0xff) shl 16) or
                ((`val`[i + 1].toInt() and 0xff) shl 8) or
                (`val`[i].toInt() and 0xff)
        val word = keyWord xor valWord
        // toByte keeps only the low 8 bits of each shifted value, so the four bytes are written
        // back in the same little-endian order they were read in.
        `val`[i] = word.toByte()
        `val`[i + 1] = (word ushr 8).toByte()
        `val`[i + 2] = (word ushr 16).toByte()
        `val`[i + 3] = (word ushr 24).toByte()
        i += 4
    }
    // The tail bytes are those past the last whole block; with 6 bytes, remaining starts at 2 and
    // handles index 4 and then index 5.
    var remaining = `val`.size % 4
    while (remaining >= 1) {
        val index = `val`.size - remaining
        // Each tail byte is xored with the key byte at the same index, so the key must be at least
        // as long as the value.
        `val`[index] = (`val`[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}
