/*
 * Defines two reusable composable lambdas that can serve as RowScope content, such as a button's
 * label slot. They render the localized Cancel and Apply strings with the same text colour and
 * bodyLarge style.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.speed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.misazo.player.R
import com.misazo.player.presentation.theme.ColorValue
import com.misazo.player.presentation.theme.Typography

/**
 * Because this is a top-level val, every caller shares one lambda instance rather than building a
 * new one at each use.
 */
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(R.string.Cancel),
		color = ColorValue.text,
		style = Typography.bodyLarge
	)
}

internal val applyButtonLabel: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(R.string.Apply),
		color = ColorValue.text,
		style = Typography.bodyLarge
	)
}
