/*
 * Declares the actions a caller can trigger, such as buying a package, logging in, opening
 * matches, content items and web pages, or showing view-all lists.
 */
package unnamed

interface SportHomeCallbacks {
    fun onGotoBuyPackage(productId: Int? = null)
    fun onGotoLogin()
    fun onOpenMatchDetail(id: Int)
    fun onOpenMatchLive(matchId: Int, analyticsEvent: VideoAnalyticsEvent? = null)
    fun onHomeItemSelect(item: ContentItemEntity)
    fun onProductIDSelect(productID: Int, itemClick: VideoAnalyticsEvent? = null, isElevateRiskId: Boolean = false)
    /**
     * Only the first three arguments are required, and the rest default to empty strings or null.
     */
    fun onViewAllSelect(
        streamUrl: String, 
        sportEvent: String,
        sportCode : String,
        categoryName : String = "",
        pageExtra : String = "",
        pageTag : String = "",
        analyticsEvent: VideoAnalyticsEvent? = null
    )
    fun onViewAllActivity(nameCat : String)
    fun onOpenWebView(webUrl : String)
}
