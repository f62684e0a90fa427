/*
 * Describes a profile, its kid flag and avatar URL; every field is nullable.
 */
package com.misazo.activity.api.model

data class SubProfileElement(
    val id: Int?,
    val sub_id: String?,
    val name: String?,
    val is_kid: Boolean?,
    val avatar_url: String?
)
