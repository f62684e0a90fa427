package com.misazo.activity.mobile.ui.activity

/**
 * Maps each screen mode to the int passed under the kMode extra.
 */
enum class MBOriginGenreHomeActivityMode(val value: Int) {

    OriginMode(0),
    GenreMode(1),
}
