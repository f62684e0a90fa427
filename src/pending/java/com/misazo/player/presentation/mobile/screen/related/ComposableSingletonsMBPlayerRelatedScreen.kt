/*
 * Provides two shared composable lambdas: one draws nothing, for a slot that must be filled but
 * stays blank, and one draws the back-arrow icon tinted with ColorValue2.tint.
 */
package com.misazo.player.presentation.mobile.screen.related

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.misazo.player.R
import androidx.compose.ui.graphics.Color as ColorValue2

internal val emptyContent: @Composable () -> Unit = {
}

internal val backIcon: @Composable () -> Unit = {
	Icon(
		painter = painterResource(R.drawable.ic_arrow_back),
		contentDescription = "back",
		tint = ColorValue2.tint
	)
}
