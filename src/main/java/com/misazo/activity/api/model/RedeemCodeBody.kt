package com.misazo.activity.api.model

/**
 * Body of code/redeem: the code the user typed.
 */
data class RedeemCodeBody(
    val code: String
)
