/*
 * Wraps one product in a single nullable data field.
 */
package com.misazo.activity.api.model

data class ProductResponse (
	val data : ProductElement?
)
