package com.misazo.livetv.presentation.screen.home

// Maps an item index to the content type of the item at that index.
class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Items with equal content types can share composition slots when reused.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
