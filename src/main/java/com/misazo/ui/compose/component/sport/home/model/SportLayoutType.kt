/*
 * Turns a layout name string into one of the two sport layout kinds.
 */
package com.misazo.ui.compose.component.sport.home.model

enum class SportLayoutType(val nameValue: String) {
    MATCH("match"),
    VOD("vod");

    companion object {
        fun fromString(value: String): SportLayoutType? {
            // Matching ignores case, so "VOD" and "vod" both give VOD; any other text gives null.
            return entries.firstOrNull { it.nameValue.equals(value, ignoreCase = true) }
        }
    }
}
