/*
 * Serializable route object that names the network-check destination in the settings graph.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object CheckNetwork
