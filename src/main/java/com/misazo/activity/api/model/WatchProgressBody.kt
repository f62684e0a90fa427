/*
 * Carries two required integers, pos and len, with no range checks.
 */
package com.misazo.activity.api.model

data class WatchProgressBody(
    val pos: Int,
    val len: Int
)
