/*
 * Wraps a single integer id and carries no other fields.
 */
package com.misazo.activity.api.model

data class FastTrack(
    val id: Int
)
