package com.misazo.livetv.presentation.screen.home

// Maps an item index to the key of the item at that index.
class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if the index is outside items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
