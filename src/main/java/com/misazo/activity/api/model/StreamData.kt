/*
 * Holds one StreamLanguageGroup each for hls and dash; either may be null.
 */
package com.misazo.activity.api.model

data class StreamData(
    val hls : StreamLanguageGroup?,
    val dash : StreamLanguageGroup?
)
