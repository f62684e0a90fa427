/*
 * Pairs a nullable "on" string and event string with a nullable map of parameters whose values can
 * be of any type.
 */
package com.misazo.activity.api.model

data class TrackList(
    val on : String?,
    val event : String?,
    val params: Map<String,Any>?
)
