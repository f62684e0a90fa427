/*
 * Forwards to the view model's refresh from a suspending caller.
 */
package unnamed

suspend fun HomeScreenRefreshCoroutine(homeScreenViewModel: HomeScreenViewModel) {
    homeScreenViewModel.refresh()
}
