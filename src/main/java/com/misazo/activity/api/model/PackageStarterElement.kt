/*
 * Carries a show flag and a target URL, and either one may be null.
 */
package com.misazo.activity.api.model

data class PackageStarterElement(
    val show: Boolean?,
    val target_url: String?,
)
