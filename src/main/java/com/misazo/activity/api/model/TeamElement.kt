/*
 * Holds a team's id, full and short names, abbreviation, logo and creation time, and all of these
 * may be null.
 */
package com.misazo.activity.api.model

data class TeamElement(
    val id : Int?,
    val name : String?,
    val short_name :String?,
    val abbr : String?,
    val logo : String?,
    val created_at : String?,
)
