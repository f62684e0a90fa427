package com.misazo.ui.model.sport

/**
 * A match's state as the API's match_status field spells it.
 */
enum class MatchStatus(val value: String) {
    UPCOMING("upcoming"),
    LIVE("live"),
    SUSPENDED("suspended"),
    POSTPONED("postponed"),
    CANCELLED("cancelled"),
    COMPLETED("completed"),
    STUDIO("studio");

    companion object {
        /** The status spelled [matchStatus] (any case), or null for an unknown one. */
        fun getMatchStatus(matchStatus: String): MatchStatus? =
            entries.firstOrNull { it.value.equals(matchStatus, ignoreCase = true) }
    }
}
