/*
 * Represents a match's status as a closed set of cases, where only the upcoming and cancelled
 * cases carry date, time or title text.
 */
package com.misazo.sport.presentation.mobile.component

sealed class MatchStatusType {
    data object Live : MatchStatusType()
    data object End : MatchStatusType()
    data class Upcoming(
        val date: String,
        val time: String
    ) : MatchStatusType()
    data class Cancelled(
        val title: String,
        val time: String,
    ) : MatchStatusType()
}
