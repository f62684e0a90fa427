/*
 * Serializable route that carries one consent term's fields, which the ConsentDetail destination
 * rebuilds with toRoute.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ConsentDetail(
    val title: String,
    val termKey: String,
    val termVersion: String,
    val url: String,
    val isRequired: Boolean,
    val isAccepted: Boolean
)
