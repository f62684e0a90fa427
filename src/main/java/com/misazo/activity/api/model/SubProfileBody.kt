/*
 * Requires id, name and the kid flag; only template_id may be null.
 */
package com.misazo.activity.api.model

data class SubProfileBody(
    val id: Int,
    val name: String,
    val is_kid: Boolean,
    val template_id: Int?
)
