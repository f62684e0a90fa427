// Stand-in for ML Kit's barcode result (its native decoder cannot load under Robolectric): the text read and, for a web link, its URL.
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(rawValue: String) {

    val valueType: Int = if (rawValue.startsWith("http://", true) || rawValue.startsWith("https://", true)) TYPE_URL else TYPE_TEXT

    val url: UrlBookmark? = if (valueType == TYPE_URL) UrlBookmark(rawValue) else null

    class UrlBookmark internal constructor(val url: String?)

    companion object {
        const val TYPE_TEXT = 7
        const val TYPE_URL = 8
    }
}
