/*
 * Declares a property-free singleton that kotlinx.serialization can encode and decode.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object MyAccount
