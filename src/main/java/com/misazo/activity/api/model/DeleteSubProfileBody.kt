/*
 * Carries the non-null integer id of the sub profile to delete.
 */
package com.misazo.activity.api.model

data class DeleteSubProfileBody(
    val id:Int
    )
