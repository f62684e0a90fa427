/*
 * Describes one program entry; every field is nullable, and begin and end times are kept as
 * strings.
 */
package com.misazo.activity.api.model

data class LiveProgramElement(
    val id:Int?,
    val title: String?,
    val detail:String?,
    val channel_id:Int?,
    val begin_time:String?,
    val end_time:String?
)
