package unnamed

import androidx.compose.ui.graphics.Color
import com.misazo.ui.compose.theme.MonomaxColor

/** Colours of the TV compose buttons (the emergency page's), from the app's colour spec. */
object TVColors {
    val primary: Color = MonomaxColor.primary
    val inactive: Color = MonomaxColor.disabled
    val onPrimary: Color = MonomaxColor.onPrimary
    val outline: Color = Color.White
    val accent: Color = MonomaxColor.secondary
}
