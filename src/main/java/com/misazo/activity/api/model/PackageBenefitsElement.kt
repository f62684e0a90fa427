/*
 * Pairs a benefit title with a logo string, and either one may be null.
 */
package com.misazo.activity.api.model

data class PackageBenefitsElement(
    val title: String?,
    val logo: String?
)
