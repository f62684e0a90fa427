/*
 * Bundles a status, token, candidate list, message and errors, each of which may be null.
 */
package com.misazo.activity.api.model

data class VerifyForgetPassword2Data(
    val status: String?,
    val token: String?,
    val candidates: List<VerifyForgetPassword2Candidate>?,
    val message: String?,
    val errors: ForgetPassword2ErrorElement?
)
