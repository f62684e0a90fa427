/*
 * Callbacks a poster view raises to open posters, match details, live matches and web pages, or to
 * go to login or package purchase.
 */
package unnamed

interface PosterActionListener {
    fun onPosterIDClick(posterId: Int, openLivestream: Boolean = false)

    fun onPosterLongClick()

    fun onOpenMatchDetail(matchId: Int)

    fun onOpenWebView(url: String)

    fun onOpenMatchLive(matchId: Int)

    fun onGotoLoginClick()

    fun onGotoBuyPackageClick(productId: Int? = null)
}
