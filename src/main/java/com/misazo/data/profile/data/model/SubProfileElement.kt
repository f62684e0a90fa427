/*
 * Sub-profile entry whose fields are all nullable and named like raw JSON keys.
 */
package com.misazo.data.profile.data.model

data class SubProfileElement(
    val id: Int?,
    val sub_id: String?,
    val name: String?,
    val is_kid: Boolean?,
    val avatar_url: String?
)
