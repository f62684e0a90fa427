/*
 * Response carrying a status and untyped results, both null when absent.
 */
package com.misazo.data.eventtracker

data class Event2Response (
    val status: String ? = null ,
    val results: List<Any> ? = null ,
)
