/*
 * Pairs nullable start_ep and end_ep integers; data class equality compares both.
 */
package com.misazo.activity.api.model

data class EpisodeStartEndElement(
    val start_ep: Int?,
    val end_ep: Int?
)
