/*
 * Draws the central playback controls across the whole available area: a row with an optional
 * rewind button, a play/pause button that gives way to a loading indicator while buffering, and an
 * optional forward button. An optional upsell view sits in the bottom-left corner. A side button
 * appears only when its click lambda is non-null. Each button's description is rebuilt on every
 * recomposition by passing a byte array and an equal-length key to decryptInPlace.
 */
package com.misazo.player.presentation.mobile.component.control.component.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.PlayerControlIconButton
import unnamed.PlayerLoadingIndicator
import unnamed.UpsellState

@Composable
fun CommonCentralPlayerControlView(
    modifier: Modifier,
    isPlaying: Boolean,
    isBuffering: Boolean,
    upsell: UpsellState? = null,
    onPlayPauseClick: () -> Unit,
    onRewindClick: (() -> Unit)? = null,
    onForwardClick: (() -> Unit)? = null,
) {
    // The Box fills the space while the caller's modifier places only the row, so the upsell view
    // anchors to the Box corner wherever the row sits.
    Box(modifier = Modifier.fillMaxSize()) {

        // center controls
        Row(
            modifier = modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (onRewindClick != null) {
                // left button
                val rewindDescription = run {
                    // content description is stored encrypted
                    val data = byteArrayOf(45, -99, 94, -8, 13, -63, 17, 55, 103, 67, -17, 121, 81, 1)
                    decryptInPlace(
                        data,
                        byteArrayOf(-89, -29, -76, 63, -34, -15, -31, -8, 104, 90, 22, -67, 35, 101)
                    )
                    // The string is read from data after the call, not from a return value; intern
                    // returns the shared instance for equal text.
                    String(data, Charsets.UTF_8).intern()
                }
                PlayerControlIconButton(
                    iconRes = 2131231368,
                    contentDescription = rewindDescription,
                    onClick = onRewindClick
                )

                // Spacers go only between buttons. Rewind adds one after itself and forward adds
                // one before, so with both the row is rewind, 80dp, centre, 80dp, forward.
                Spacer(Modifier.width(80.dp))
            }

            // While buffering the indicator replaces the button, so no play/pause click is
            // possible and this description is not built.
            if (!isBuffering) {
                // play / pause button
                val playPauseDescription = run {
                    val data = byteArrayOf(-43, -110, 31, 78, -25, 3, -99, 103, -71, -102)
                    decryptInPlace(data, byteArrayOf(15, -23, -11, -43, -28, -82, 126, -90, -40, -29))
                    String(data, Charsets.UTF_8).intern()
                }
                PlayerControlIconButton(
                    iconRes = if (isPlaying) 2131231644 else 2131231646,
                    contentDescription = playPauseDescription,
                    onClick = onPlayPauseClick
                )
            } else {
                PlayerLoadingIndicator()
            }

            if (onForwardClick != null) {
                Spacer(Modifier.width(80.dp))

                // right button
                val forwardDescription = run {
                    val data = byteArrayOf(-79, 122, 29, -123, -116, -107, -56, -4, -71, -29, -5, -77)
                    decryptInPlace(data, byteArrayOf(35, 1, -21, -126, 95, -36, 79, 47, 42, -80, 31, 114))
                    String(data, Charsets.UTF_8).intern()
                }
                PlayerControlIconButton(
                    iconRes = 2131231679,
                    contentDescription = forwardDescription,
                    onClick = onForwardClick
                )
            }
        }

        // Drawn after the row, so it is layered above the row where they overlap.
        if (upsell != null) {
            UpsellView(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp, bottom = 8.dp),
                upsell
            )
        }
    }
}
