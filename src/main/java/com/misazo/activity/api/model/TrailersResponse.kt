/*
 * Wraps a list of trailer elements in its data field, and that list may be null.
 */
package com.misazo.activity.api.model

data class TrailersResponse(
    val data: List<TrailerElement>?
)
