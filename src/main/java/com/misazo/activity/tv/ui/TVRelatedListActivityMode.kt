/*
 * Names the two modes: related items or an episode list.
 */
package com.misazo.activity.tv.ui

enum class TVRelatedListActivityMode {
    ModeRelated,
    ModeEpisodeList,
}
