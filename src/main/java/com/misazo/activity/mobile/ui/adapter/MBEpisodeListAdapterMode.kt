/*
 * Names two modes, Vertical and Horizontal; no behaviour is attached here.
 */
package com.misazo.activity.mobile.ui.adapter

enum class MBEpisodeListAdapterMode {
    Vertical,
    Horizontal
}
