package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
private fun TVEmergencyActionButton(
    text: String,
    m: Modifier = Modifier,
    showFocusBorder: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TVButton(
        text,
        onClick,
        m.size(
            width = dimensionResource(id = R.dimen.dimen_220),
            height = dimensionResource(id = R.dimen.dimen_46)
        ),
        enabled,
        if (enabled) TVColors.primary else TVColors.inactive,
        TVColors.onPrimary,
        if (enabled) TVColors.outline else TVColors.accent,
        TVColors.outline,
        dimensionResource(id = R.dimen.dimen_8),
        BorderStroke(dimensionResource(id = R.dimen.dimen_1), TVColors.outline),
        // The accent border is only passed when requested; otherwise there is none.
        if (showFocusBorder) BorderStroke(dimensionResource(id = R.dimen.dimen_1), TVColors.accent) else null,
    )
}
