package com.misazo.activity.api.model

/**
 * The package_tier is nullable, so a member may have no tier.
 */
data class MemberElement(
    val package_tier:String?
)
