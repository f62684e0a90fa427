package com.misazo.activity.api.model

/**
 * Body of the operator sign-ins (account/login3bb, account/loginstb, account/aislogin): the
 * operator token.
 */
data class ThreeBBLoginBody(
    val token: String
)
