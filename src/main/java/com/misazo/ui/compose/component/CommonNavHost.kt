/*
 * Wraps NavHost so callers supply only a controller, start destination and graph builder, with
 * alignment, route and transitions optional. The nav graph is built from these inputs and kept
 * across recompositions, then handed to NavHost together with the chosen transitions.
 */
package com.misazo.ui.compose.component

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.createGraph

/**
 * By default an entering screen fades in from alpha 0 while sliding toward the start edge with
 * EaseIn, and a leaving screen fades out while sliding toward the end edge with EaseOut, each over
 * 500 ms with no delay.
 */
@Composable
fun CommonNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0,
                easing = LinearEasing
            ),
            initialAlpha = 0f
        ) + slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0,
                easing = EaseIn
            )
        )
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0,
                easing = LinearEasing
            ),
            targetAlpha = 0f
        ) + slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0,
                easing = EaseOut
            )
        )
    },
    builder: NavGraphBuilder.() -> Unit
) {
    // The graph is rebuilt only when startDestination, route or builder changes, so a builder
    // lambda that is a new instance on every recomposition would recreate the graph each time.
    val graph = remember(startDestination, route, builder) {
        navController.createGraph(
            startDestination = startDestination,
            route = route,
            builder = builder
        )
    }

    // Only enter and exit transitions are passed, so pop transitions take NavHost's defaults,
    // which reuse these same enter and exit transitions.
    NavHost(
        navController = navController,
        graph = graph,
        modifier = modifier,
        contentAlignment = alignment,
        enterTransition = enterTransition,
        exitTransition = exitTransition
    )
}
