/*
 * Shows a banner in the top-end corner that slides in from one full width toward the end, stays
 * six seconds, slides out, then calls onDismiss. One LaunchedEffect runs this sequence by flipping
 * a remembered visible flag. AnimatedVisibility turns each flip into an 800 ms enter slide or a
 * 600 ms exit slide, both with gz4.a easing.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import kotlinx.coroutines.delay

@Composable
fun TVFastTrackSuccessNotification(
    scheduled: String,
    show: Boolean,
    onDismiss: () -> Unit
) {
    // visible starts false, so setting it true in the effect plays the enter slide instead of
    // showing the banner at once.
    var visible by remember { mutableStateOf(false) }

    // The effect is keyed on Unit, so new scheduled, show or onDismiss values don't restart it,
    // and it calls the onDismiss captured when it started.
    LaunchedEffect(Unit) {
        visible = true
        // Mostrar por 6 segundos antes de iniciar la animacion de salida
        delay(6000)
        visible = false
        // Esperar 700ms a que termine el exit animation (600ms) + margen extra
        // Esperar a que la animación de salida se termine antes de hacer onDismiss
        delay(700)
        onDismiss()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(2131165437), end = dimensionResource(2131165437)),
        contentAlignment = Alignment.TopEnd
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(
                animationSpec = tween(
                    800,
                    easing = gz4.a
                ),
                initialOffsetX = { fullWidth -> fullWidth }
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(
                    600,
                    easing = gz4.a
                ),
                targetOffsetX = { fullWidth -> fullWidth }
            ),
        ) {
            // show is only passed to the content; the banner's own visibility comes from the timer
            // alone.
            TVFastTrackSuccessContent(show, scheduled)
        }
    }
}
