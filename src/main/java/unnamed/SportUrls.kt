package unnamed

/**
 * The web pages the app opens by address: the game page's address (a template whose %s takes the viewer's
 * one-time token). The built-in address is a hidden string (empty here); the setting app.gameUrl points it
 * at this machine for runs and tests.
 */
object SportUrls {
    class Urls(val gameUrl: String)

    val urls: Urls get() = Urls(System.getProperty("app.gameUrl") ?: "")
}
