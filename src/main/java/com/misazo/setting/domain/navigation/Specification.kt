/*
 * Defines a stateless serializable singleton; decoding always returns the same instance.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object Specification
