/*
 * Pairs a required date string with a nullable list of program elements.
 */
package com.misazo.activity.api.model

data class LiveProgramData(
        val date: String,
        val items: List<LiveProgramElement>?
)
