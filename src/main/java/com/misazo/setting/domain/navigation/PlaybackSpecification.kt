/*
 * Declares a stateless serializable singleton; its one instance carries no data.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object PlaybackSpecification
