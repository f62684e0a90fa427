package com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import com.misazo.player.presentation.mobile.screen.movieseries.component.item.MBSelectOptionItem
import unnamed.AppColors
import unnamed.AppTextStyles

@Composable
fun MBBitrateSelectorScreen(
    bitrateList: List<String>,
    currentBitrate: String,
    onSelectBitrate: (bitrate: String) -> Unit,
    onDismiss: () -> Unit,
) {

    var selectedBitrate by remember {
        mutableStateOf(currentBitrate)
    }

    // An empty entry stands for automatic quality; one is added when the list has none
    val options = remember(bitrateList) {
        if (bitrateList.none { it.isEmpty() }) listOf("") + bitrateList else bitrateList
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.dimen_80)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.select_playback_quality),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dimen_24)),
                color = AppColors.onSurface,
                style = AppTextStyles.title
            )

            Column(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.dimen_280))
                    .verticalScroll(rememberScrollState())
            ) {
                options.forEach { bitrate ->
                    if (bitrate.isEmpty()) {
                        MBSelectOptionItem(
                            label = stringResource(R.string.auto_resolution_select),
                            selected = selectedBitrate.isEmpty(),
                            onClick = {
                                selectedBitrate = bitrate
                            },
                        )

                        return@forEach
                    }

                    MBSelectOptionItem(
                        label = bitrate,
                        selected = selectedBitrate.equals(bitrate, ignoreCase = true),
                        onClick = {
                            selectedBitrate = bitrate
                        },
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(dimensionResource(R.dimen.dimen_40)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onDismiss,
                modifier = Modifier.height(dimensionResource(R.dimen.dimen_48)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_24)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.5f),
                    contentColor = AppColors.onSurface
                )
            ) {
                Text(text = stringResource(R.string.cancel))
            }

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dimen_16)))

            Button(
                onClick = {
                    onSelectBitrate(selectedBitrate)
                },
                modifier = Modifier.height(dimensionResource(R.dimen.dimen_48)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dimen_24)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = AppColors.onSurface
                )
            ) {
                Text(text = stringResource(R.string.done))
            }
        }
    }
}
