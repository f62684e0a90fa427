/*
 * Has a single user field, whose nullable type allows constructing it with null.
 */
package com.misazo.activity.api.model

data class ForgetPassword2Body(
        val user: String?
)
