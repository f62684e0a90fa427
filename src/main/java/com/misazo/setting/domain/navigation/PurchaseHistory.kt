/*
 * Defines a serializable singleton with no fields, so encoding carries no values.
 */
package com.misazo.setting.domain.navigation

import kotlinx.serialization.Serializable

@Serializable
object PurchaseHistory
