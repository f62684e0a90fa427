package com.misazo.activity.api

import kotlinx.serialization.Serializable

/**
 * The error body of a refused call, as the 401 checks read it: only status is looked at.
 */
@Serializable
data class GetLoginChooseSubProfileResponse(
    val status: String? = null
)
