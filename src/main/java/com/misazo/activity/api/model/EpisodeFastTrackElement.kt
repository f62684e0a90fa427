/*
 * Holds five nullable, read-only fields nested under an episode's fasttrack property.
 */
package com.misazo.activity.api.model

data class EpisodeFastTrackElement(
    val can_buy: Boolean?,
    val start_at: String?,
    val price: Int?,
    val purchased_at: String?,
    val payment_type: String?,
)
