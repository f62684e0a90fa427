/*
 * Two playback modes for the TV player: a single movie, or a series.
 */
package com.misazo.activity.tv.ui

enum class TVPlayerActivityMode() {
    MovieMode,
    SerieMode
}
