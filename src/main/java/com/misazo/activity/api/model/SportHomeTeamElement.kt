/*
 * Holds one home team record; every property is nullable, so each read needs a null check.
 */
package com.misazo.activity.api.model

data class SportHomeTeamElement(
    val id: Int?,
    val name: String?,
    val team: String?,
    val image: String?,
    val short_name: String?,
    val abbr: String?,
    val logo: String?,
    val created_at: String?
)
