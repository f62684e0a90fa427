/*
 * Hosts a MediaRouteButton inside Compose through AndroidView, limits its route picker to
 * remote-playback routes, and then hands the button to the Cast framework for setup.
 */
package com.misazo.player.presentation.mobile.component.control.cast

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastButtonFactory
import timber.log.Timber

/**
 * 원격 재생 라우트를 선택하는 Cast MediaRouteButton 컴포넌트.
 *
 * - CastButtonFactory 설정이 실패하면 로그만 남기고 버튼은 그대로 표시된다.
 */
@Composable
fun MediaRouteComposeButton(modifier: Modifier = Modifier) {
    // The composition's context, not the view's factory context, is what gets passed to the Cast
    // setup below.
    val context: Context = LocalContext.current

    // This is rebuilt on every recomposition but read only once, when the factory creates the
    // view.
    val selector =
        MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()

    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            MediaRouteButton(viewContext).apply {
                routeSelector = selector
                try {
                    // Any thrown exception is logged without the exception object, and the button
                    // keeps the selector set above.
                    CastButtonFactory.setUpMediaRouteButton(context, this)
                } catch (e: Exception) {
                    Timber.tag("MediaRouteButtonCompose").e("CastButtonFactory setup failed")
                }
            }
        },
    )
}
