/*
 * Holds a countdown split into day, hour, minute and second parts.
 */
package com.misazo.ui.util.datetime

data class CountdownTimeModel(
    val days: Long = 0,
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0,
)
