package unnamed

/**
 * Where a deep link (or a push message) asks the app to go once it is open; DeepLinkHandler keeps
 * the pending one for the main screen.
 */
sealed class Route {
    data class Browse(val path: String? = null) : Route()
    data class Detail(val id: Int) : Route()
    data class Item(val id: Int) : Route()
    data class Tagged(val tag: String) : Route()
    data class Player(val mode: PlayerMode?) : Route()
    object Favorites : Route()
    object Home : Route()
    object Login : Route()
    object Logout : Route()
    object Notifications : Route()
    object Onboarding : Route()
    object Profile : Route()
    object Search : Route()
    object Settings2 : Route()
    object Subscription : Route()

    /** The sport/player screen a Player link opens. */
    sealed class PlayerMode {
        data class Home(val sportType: String?) : PlayerMode()
        data class MatchDetail(val id: Int) : PlayerMode()
        data class MatchLive(val id: Int) : PlayerMode()
        data class Playback(val id: Int, val resumeTime: Long) : PlayerMode()
        data class VideoDetail(val id: Int) : PlayerMode()
        data class VideoList(val query: String? = null, val sportType: String? = null) : PlayerMode()
    }
}
