/*
 * Holds a nullable list of strings for each named field; it is nested as errors inside
 * ForgetPassword2Response.
 */
package com.misazo.activity.api.model

data class ForgetPassword2ErrorElement(
    val user: List<String>?,
    val ref: List<String>?,
    val code: List<String>?,
    val password: List<String>?,
    val password2: List<String>?,
    val token: List<String>?,
    val candidate_id: List<String>?
)
