/*
 * Navigates to the route of the selected bottom-bar tab whenever the selected index or current
 * route changes. The route is stored in pendingRoute before navigating.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

@Composable
fun BottomTabNavEffect(
    currentRoute: String?,
    navController: NavHostController,
    pendingRoute: MutableState<String?>,
    bottomMenu: State<List<BottomBarTab>?>,
    selectedTabIndex: State<Int>
) {
    LaunchedEffect(selectedTabIndex.value, currentRoute) {
        // A null menu or an out-of-range index gives null and ends the effect without navigating.
        val selectedTab = bottomMenu.value?.getOrNull(selectedTabIndex.value)
        val targetRoute = when (selectedTab) {
            is BottomBarTab.Home -> MainRoutes.HomeRoute
            is BottomBarTab.LiveSport -> MainRoutes.DownloadRoute
            is BottomBarTab.Upcoming -> MainRoutes.UpcomingRoute
            is BottomBarTab.LiveTv -> MainRoutes.ReminderRoute
            is BottomBarTab.Profile -> MainRoutes.ProfileRoute
            else -> null
        }
        val route = targetRoute?.route ?: return@LaunchedEffect
        // Navigation is skipped when the route is already current or the controller has no
        // destination yet.
        if (route != currentRoute && navController.currentDestination != null) {
            pendingRoute.value = route
            navController.navigate(route) {
                // Popping to the home route keeps one tab above home, and saved state lets each
                // tab restore its earlier stack.
                popUpTo(MainRoutes.HomeRoute.route) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
