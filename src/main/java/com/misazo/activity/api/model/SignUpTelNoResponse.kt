/*
 * Holds one nullable integer ref; the empty class body adds no members.
 */
package com.misazo.activity.api.model

data class SignUpTelNoResponse(
    val ref: Int?
) {}
