package com.misazo.ui.model.sport

/**
 * Content type of a sport home match section or match item, as the API spells it (nameValue):
 * live matches or upcoming ones.
 */
enum class MatchContentType(val nameValue: String) {
    LIVE("live"),
    UPCOMING("upcoming"),
}
