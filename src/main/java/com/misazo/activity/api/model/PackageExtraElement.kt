/*
 * Groups an optional starter element with an optional button_a, and either may be null.
 */
package com.misazo.activity.api.model

data class PackageExtraElement(
    val starter: PackageStarterElement?,
    val button_a: PackageButtonElement?
)
