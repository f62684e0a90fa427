/*
 * Holds a delete-account reply as nullable status and message strings.
 */
package com.misazo.activity.api.model

data class DeleteAccountResponse(
    val status:String?,
    val message:String?
)
