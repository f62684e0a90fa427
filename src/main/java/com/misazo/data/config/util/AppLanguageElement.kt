/*
 * Selectable app languages, each with a numeric key, display name and language code.
 */
package com.misazo.data.config.util

enum class AppLanguageElement(var key: Int, var language: String, var code: String) {
    Auto(0, "Auto", ""),
    Thai(1, "ไทย", "th"),
    English(2, "English", "en");

    companion object {
        /**
         * Unknown keys give null.
         */
        fun getByKey(key: Int): AppLanguageElement? {
            return entries.firstOrNull { it.key == key }
        }
    }
}
