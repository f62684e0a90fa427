/*
 * Enumerates the modes of the grid list screen, each tied to a fixed integer value.
 */
package com.misazo.activity.mobile.ui.activity

enum class MBMovieGridListActivityMode(val value: Int) {
    FavoriteMode(0),
    HistoryMode(1),
    CatalogListMode(2),
    GenreListMode(3),
    TagListMode(4),
    CategoryListMode(5),
    PeopleListMode(6),
    OriginGenreListMode(7),
}
