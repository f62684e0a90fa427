/*
 * Holds a password-change reply as nullable message and status text.
 */
package com.misazo.activity.api.model

data class ChangePasswordResponse(
    val message:String?,
    val status:String?
)
