/*
 * Serializable route object for the device list destination in the settings graph.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object DeviceList
