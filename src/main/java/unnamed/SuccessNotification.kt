/*
 * Shows a message that slides down into the top-end corner, stays for six seconds, slides back up
 * and then calls onDismiss. A single launched timer drives the sequence by flipping a local show
 * flag that AnimatedVisibility follows.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import kotlinx.coroutines.delay

@Composable
fun SuccessNotification(
    message: String,
    visible: Boolean,
    onDismiss: () -> kotlin.Unit
) {
    // Starts false so the first frame shows nothing, and setting it true in the effect is what
    // plays the enter slide.
    val show = remember { mutableStateOf(false) }

    // Keyed on Unit, so the timer runs once each time this composable enters composition; if it
    // leaves early the coroutine is cancelled and onDismiss is not called.
    LaunchedEffect(Unit) {
        show.value = true
        delay(6000)
        show.value = false
        // 700 ms is longer than the 600 ms exit tween, so the slide-out ends before the caller is
        // told to remove the notification.
        delay(700)
        onDismiss()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.reset_new_margin),
                end = dimensionResource(id = R.dimen.reset_new_margin)
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        // Offsets of -it move the text by its full height, so it enters from just above its
        // resting spot and leaves the same way.
        AnimatedVisibility(
            visible = show.value,
            enter = slideInVertically(
                animationSpec = tween(800, easing = FastOutSlowInEasing),
                initialOffsetY = { -it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(600, easing = FastOutSlowInEasing),
                targetOffsetY = { -it }
            )
        ) {
            Text(text = message)
        }
    }
}
