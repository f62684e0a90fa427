package unnamed

/**
 * Suspends for as long as the source flow keeps emitting.
 */
internal suspend fun <T : Any> oq8<T>.CollectPagingItems() {
    // Feed every emission of the source flow into this item list's collector
    c.k.a.collect(sz5.a(mq8(this)))
}
