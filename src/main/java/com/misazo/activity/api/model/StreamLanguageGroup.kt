/*
 * Splits StreamElement entries into th, soundtrack and auto lists, each nullable.
 */
package com.misazo.activity.api.model

data class StreamLanguageGroup(
    val th: List<StreamElement>?,
    val soundtrack: List<StreamElement>?,
    val auto: List<StreamElement>?
)
