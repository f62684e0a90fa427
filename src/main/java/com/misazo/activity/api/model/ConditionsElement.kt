/*
 * Pairs an optional package subscription with optional conditions data, either possibly null.
 */
package com.misazo.activity.api.model

data class ConditionsElement(
    val package_subscribe:PackageSubscribeElement?,
    val conditions:ConditionsDataElement?
    )
