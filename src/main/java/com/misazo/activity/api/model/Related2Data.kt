/*
 * Groups two optional Related2Element sections, sequels and related, and either may be absent.
 */
package com.misazo.activity.api.model

data class Related2Data(
    val sequels: Related2Element?,
    val related: Related2Element?
)
