/*
 * Carries a message and the updated sub-profile, both possibly null.
 */
package com.misazo.activity.api.model

data class UpdateSubProfileResponse(
    val message: String?,
    val data: SubProfileElement?
)
