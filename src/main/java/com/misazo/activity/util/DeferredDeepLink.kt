package com.misazo.activity.util

/** What a deep link asks for, to be opened once the main screen is up. */
enum class DeferredDeepLinkMode {
    ProductDetail,
    TagName
}

/**
 * Holds the deep link the splash received until the main screen opens it: the mode and its ID
 * (a product id for ProductDetail, a tag name for TagName).
 */
object DeferredDeepLink {
    private var pendingMode: DeferredDeepLinkMode? = null
    private var pendingID: Any? = null
    private var autoPlay = false

    fun setPending(mode: DeferredDeepLinkMode, id: Any) {
        pendingMode = mode
        pendingID = id
    }

    fun hasPending(): Boolean = pendingMode != null

    fun mode(): DeferredDeepLinkMode? = pendingMode

    fun ID(): Any? = pendingID

    fun clearPending() {
        pendingMode = null
        pendingID = null
    }

    fun shouldAutoPlay(): Boolean = autoPlay

    fun clearAutoPlay() {
        autoPlay = false
    }
}
