/*
 * Serializable route object for the consent settings screen, pushed from the main settings list.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object ConsentSetting
