/*
 * Maps the selected bottom tab to a route and navigates there each time the selected index
 * changes. Home, sport, upcoming and live TV items each pick one route object. Any other item,
 * including a null from a missing menu or out-of-range index, gives no route and no navigation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

@Composable
internal fun TabNavigationEffect(
    currentRoute: String?,
    navController: NavHostController,
    bottomMenu: State<List<NavItem>?>,
    selectedTabIndex: State<Int>,
) {
    // Keyed only on the index, so a change to bottomMenu or currentRoute alone does not re-run
    // this effect.
    LaunchedEffect(selectedTabIndex.value) {
        val navItem = bottomMenu.value?.getOrNull(selectedTabIndex.value)
        val route: Route? = when (navItem) {
            is HomeNavItem -> AddDecryptRoute
            is SportNavItem -> SubtractDecryptRoute
            is UpcomingNavItem -> SubtractDecryptAltRoute
            is LiveTvNavItem -> DecryptRoute
            else -> null
        }

        // Skips navigation when the target is already the current route.
        if (route != null && route.route != currentRoute) {
            val startDestinationId = navController.graph.startDestinationId
            // Popping inclusively to the graph's start destination clears the back stack, so the
            // target becomes its only entry.
            navController.navigate(route.route) {
                launchSingleTop = true
                restoreState = true
                popUpTo(startDestinationId) {
                    inclusive = true
                }
            }
        }
    }
}
