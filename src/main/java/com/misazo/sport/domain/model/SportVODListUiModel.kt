/*
 * One entry in the sport VOD list, with its date kept as text and its duration as a Long.
 */
package com.misazo.sport.domain.model

data class SportVODListUiModel(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val date: String,
    val duration: Long
)
