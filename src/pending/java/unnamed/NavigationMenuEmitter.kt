/*
 * Turns a navigation menu into home tab titles and publishes both through the view model: the tab
 * list is emitted first, with the sport title only when the menu contains SportNavItem, then the
 * menu itself.
 */
package unnamed

import com.misazo.player.R

class NavigationMenuEmitter(private val viewModel: MonomaxMainViewModel) {

    suspend operator fun invoke(navigationMenu: List<NavItem>) {
        // The sport tab is only shown when the menu contains the sport item
        if (navigationMenu.indexOf(SportNavItem) != -1) {
            // Sport goes second, between the all tab and series.
            viewModel._homeNavigationTabs.emit(
                listOf(
                    R.string.all_tab,
                    R.string.menu_sport,
                    R.string.series,
                    R.string.movies
                )
            )
        } else {
            viewModel._homeNavigationTabs.emit(
                listOf(
                    R.string.all_tab,
                    R.string.series,
                    R.string.movies
                )
            )
        }
        viewModel._navigationMenu.emit(navigationMenu)
    }
}
