package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// Bordered banner with a warning icon followed by the emergency warning text.
@Composable
private fun TVEmergencyBrowserWarningBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth(0.6f)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dimen_6)))
            .border(
                dimensionResource(R.dimen.dimen_1),
                Color.White,
                RoundedCornerShape(dimensionResource(R.dimen.dimen_8))
            )
            .background(Color.White.copy(alpha = 0.1f))
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_12),
                vertical = dimensionResource(R.dimen.dimen_8)
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.dimen_16)),
                tint = Color.White
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.dimen_8)))
            Text(
                text = stringResource(R.string.emergency__warning),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
