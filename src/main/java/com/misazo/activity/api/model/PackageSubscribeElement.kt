/*
 * Holds the title and restore text strings for a subscribe prompt, all of them nullable.
 */
package com.misazo.activity.api.model

data class PackageSubscribeElement(
    val title: String?,
    val restore_description: String?,
    val restore_action_text: String?,
)
