/*
 * Wraps a list of products in a single nullable data field.
 */
package com.misazo.activity.api.model

data class ProductListByGenreResponse (
	val data : List<ProductElement>?
)
