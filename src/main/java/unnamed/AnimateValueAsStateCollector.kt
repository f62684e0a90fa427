/*
 * Feeds target values from a channel into one shared Animatable, launching a coroutine in the
 * given scope for each target it takes. Each coroutine animates with the spec held in the State at
 * that moment, then passes the resulting value to the optional finish callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Launches an animation for each target read from the channel; a newer pending target replaces the one just read
private suspend fun animateToLatestTarget(
    scope: CoroutineScope,
    stream: Channel<Any?>,
    animatableOuter: Animatable<Any?, AnimationVector>,
    deferredTarget: State<AnimationSpec<Any?>>,
    finishHandler: State<((Any?) -> Unit)?>
) {
    for (nextValue in stream) {
        val newTarget = stream.tryReceive().getOrNull() ?: nextValue
        scope.launch {
            val animatableInner = animatableOuter
            // A target equal to the current one starts no animation and does not call the
            // callback.
            if (newTarget == animatableInner.targetValue) return@launch

            animatableInner.animateTo(newTarget, deferredTarget.value)
            finishHandler.value?.invoke(animatableInner.value)
        }
    }
}
