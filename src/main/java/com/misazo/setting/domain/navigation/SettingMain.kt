/*
 * Declares a data-free singleton made encodable by kotlinx.serialization's generated serializer.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object SettingMain
