/*
 * Holds a sub-profile deletion reply as a single nullable status string.
 */
package com.misazo.activity.api.model

data class DeleteSubProfileResponse(
    val status:String?
)
