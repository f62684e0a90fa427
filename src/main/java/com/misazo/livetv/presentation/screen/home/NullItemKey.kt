package com.misazo.livetv.presentation.screen.home

// Supplies no key for any item.
internal object NullItemKey : (Any?) -> Nothing? {
    /**
     * Returning null lets the grid fall back to its default position-based key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
