/*
 * Provides composable lambdas for the related screen: one draws nothing, and the other draws a
 * white back-arrow icon.
 */
package com.misazo.player.presentation.mobile.screen.related

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.misazo.player.R

internal object MBPlayerRelatedScreenKt {

    val emptyLambda: @Composable (() -> Unit) =
        @Composable {
            emptyContent()
        }

    val backIconLambda: @Composable (() -> Unit) =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "back",
                tint = Color.White
            )
        }

    /**
     * Emits no UI, so any slot given emptyLambda stays blank.
     */
    @Composable
    fun emptyContent() { }
}
