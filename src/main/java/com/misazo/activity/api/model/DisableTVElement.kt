/*
 * Pairs a manufacturer string with a model string, and either may be null.
 */
package com.misazo.activity.api.model

data class DisableTVElement(
    val manufacturer: String?,
    val model: String?
)
