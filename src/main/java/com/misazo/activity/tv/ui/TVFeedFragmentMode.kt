/*
 * Lists four feed modes: home, favourites, movies and series.
 */
package com.misazo.activity.tv.ui

enum class TVFeedFragmentMode {
    HomeFeed,
    FavouriteFeed,
    HomeMovie,
    HomeSeries,
}
