/*
 * Wraps one optional Related2Data under a single data field.
 */
package com.misazo.activity.api.model

data class Related2Response(
    val data: Related2Data?
)
