package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

// Emits the hover-exit interaction to the interaction source
private suspend fun HoverExitEmit(source: MutableInteractionSource, interaction: i87) {
    source.emit(interaction)
}
