package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
private fun TVEmergencyQrSection(
    qrText: String,
    modifier: Modifier = Modifier,
) {
    // QR-Code, darunter der Hinweis auf den Backup-Kanal und der Klartext.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TVEmergencyQrCode(qrText)
        Spacer(Modifier.height(dimensionResource(R.dimen.dimen_16)))
        Text(
            text = stringResource(StringResources.emergency_scan_backup_channel),
            color = AppColors.pollContentLabel,
            textAlign = TextAlign.Center,
            style = AppTypography.body1,
        )
        Spacer(Modifier.size(dimensionResource(R.dimen.dimen_4)))
        Text(
            text = qrText,
            color = AppColors.pollContentLabel,
            textAlign = TextAlign.Center,
            style = AppTypography.body1,
        )
    }
}
