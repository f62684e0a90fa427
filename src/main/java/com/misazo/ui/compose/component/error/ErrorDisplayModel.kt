/*
 * Carries an error screen's image and optional texts; a null text means the view's default string.
 */
package com.misazo.ui.compose.component.error

import com.misazo.ui.R

data class ErrorDisplayModel(
    val image: Int = R.drawable.ic_error_connect,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null
)
