/*
 * Turns taps and presses on a text field into press interactions. Each press cancels any press
 * still recorded in pressPosition, then emits a new Press and stores it. Once the pointer is
 * lifted or the gesture is cancelled, the stored press is ended with a Release or a Cancel and
 * cleared. Emission runs in coroutines launched on scope, and completed taps go to a
 * PressStateHolder built from pressState.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextFieldTapHandler(
    val scope: CoroutineScope,
    val pressPosition: MutableState<PressInteraction.Press?>,
    val onPress: MutableInteractionSource?,
    val pressState: MutableState<*>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    // A press still in flight is cancelled before the new one starts
                    pressPosition.value?.let { oldValue ->
                        val interaction = PressInteraction.Cancel(oldValue)
                        onPress?.emit(interaction)
                        pressPosition.value = null
                    }
                    val interaction = PressInteraction.Press(offset)
                    onPress?.emit(interaction)
                    pressPosition.value = interaction
                }
                val success = tryAwaitRelease()
                scope.launch {
                    // Only a press still recorded here is ended; success is true only when the
                    // pointer was released rather than the gesture cancelled.
                    pressPosition.value?.let { oldValue ->
                        val interaction =
                            if (success) PressInteraction.Release(oldValue) else PressInteraction.Cancel(oldValue)
                        onPress?.emit(interaction)
                        pressPosition.value = null
                    }
                }
            },
            onTap = PressStateHolder(pressState)
        )
    }
}
