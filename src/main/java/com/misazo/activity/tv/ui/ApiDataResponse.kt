/*
 * Holds a date and a time as two nullable strings.
 */
package com.misazo.activity.tv.ui

data class ApiDataResponse(
    val date: String?,
    val time: String?
)
