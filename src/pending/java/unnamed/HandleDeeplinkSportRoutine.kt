/*
 * Routes a player deep link by its screen type: match detail, playback, live and VOD detail
 * screens load their content by id, and an id of -1 loads nothing; search sets the sport type,
 * then posts a search navigation item; home only sets the sport type; any other screen does
 * nothing.
 */
package unnamed

suspend fun MonomaxMainViewModel.handleDeeplinkSportRoutine(deeplinkMode: Route.Player) {
    val screen = deeplinkMode.screen
    when (screen) {
        is Route2.MatchDetail ->  {
            when (screen.id) {
            -1 -> {}
            else -> getMatchDetail(screen.id)
        }
        }
        is Route2.Playback -> {
            when (screen.id) {
            -1 -> {}
            else -> getVODPlayback(screen.id, screen.resumeTime)
        }
        }
        is Route2.MatchLive ->  {
            when (screen.id) {
            -1 -> {}
            else -> getLiveStream(screen.id)
        }
        }
        is Route2.VodDetail -> {
            when (screen.id) {
                -1 -> {}
                else -> getVodDetail(screen.id)
            }
        }
        is Route2.Search ->  {
            sportRepository.setSportType((deeplinkMode.screen as Route2.Search).sportType)
            // A null query is posted as an empty string.
            _handleDeeplinkNavigationState.post(ItemType.Search(screen.query.orEmpty(), null, null, false))
        }

        is Route2.Home -> sportRepository.setSportType((deeplinkMode.screen as Route2.Home).sportType)

        else -> {
        }
    }
}
