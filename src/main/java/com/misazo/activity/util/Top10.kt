package com.misazo.activity.util

/** Ids of the titles in the home feed's top-10 ("hot-movie") section, for the top-10 badge. */
object Top10 {
    private val productIds = mutableSetOf<Int>()

    fun addProductId(productId: Int) {
        productIds.add(productId)
    }

    fun isTop10(productId: Int): Boolean = productIds.contains(productId)
}
