/*
 * Declares one composable whose only content is a RenderPlaceholder call.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import androidx.compose.runtime.Composable
import unnamed.RenderPlaceholder

@Composable
fun invokeContent() {
    RenderPlaceholder()
}
