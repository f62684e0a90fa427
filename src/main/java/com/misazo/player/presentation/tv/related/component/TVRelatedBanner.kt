/*
 * Shows a full-size banner that starts with a poster image and, when a trailer URL is given,
 * starts a trailer player after one second, with an optional title over the top-left corner. A
 * change to posterUrl or trailerUrl resets the state and restarts the timer. Playback also needs
 * isActive and a lifecycle observer reporting RESUMED. When the trailer ends, or seven seconds
 * pass without one, onVideoEnded is called.
 */
package com.misazo.player.presentation.tv.related.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.misazo.player.R
import com.misazo.player.presentation.tv.trailer.TrailerPlayer
import kotlinx.coroutines.delay

@Composable
fun TVRelatedBanner(
    posterUrl: String,
    trailerUrl: String?,
    title: String?,
    isActive: Boolean = true,
    onVideoEnded: (() -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Keyed on both URLs, so each new item starts with the poster visible and the video off.
        var showImage by remember(posterUrl, trailerUrl) { mutableStateOf(true) }
        var startVideo by remember(posterUrl, trailerUrl) { mutableStateOf(false) }
        // Not keyed on the URLs because it follows the host lifecycle, not the item.
        var isResumed by remember { mutableStateOf(false) }

        // Плеер играет только пока экран в состоянии RESUMED
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                isResumed = event.targetState.isAtLeast(Lifecycle.State.RESUMED)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose, or when the owner changes, stops it writing state
            // after leaving composition.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // ── Триггер трейлера ───────────────────────────────────────────────────
        // Перед запуском плеера выдерживается короткая задержка.
        LaunchedEffect(posterUrl, trailerUrl) {
            showImage = true
            startVideo = false
            // An empty string is treated like null, so "" takes the poster-only branch.
            if (!trailerUrl.isNullOrEmpty()) {
                delay(1_000)
                startVideo = true
            } else {
                // Нет трейлера - ждём 7с и сообщаем о завершении
                delay(7000)
                // If either URL changes first, this coroutine is cancelled, so no stale callback
                // fires.
                onVideoEnded?.invoke()
            }
        }

        // The null check also smart-casts trailerUrl to a non-null String for the player.
        if (startVideo && !trailerUrl.isNullOrEmpty()) {
            TrailerPlayer(
                trailerUrl,
                Modifier.matchParentSize(),
                isActive && isResumed,
                { showImage = false },
                {
                    // Restoring the poster and clearing startVideo removes the player before
                    // reporting the end.
                    showImage = true
                    startVideo = false
                    onVideoEnded?.invoke()
                },
            )
        }

        // Drawn after the player, so while showImage is true the poster covers the video.
        if (showImage || trailerUrl.isNullOrEmpty()) {
            AsyncImage(
                model = posterUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // Drawn last so the title stays above both the poster and the video.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.margin_padding_size_48),
                        top = dimensionResource(R.dimen.margin_padding_size_48),
                    )
                    .align(Alignment.TopStart),
                color = Color.White,
            )
        }
    }
}
